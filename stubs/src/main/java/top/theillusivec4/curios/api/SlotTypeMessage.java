// Stand-in for Curios: a slot type sent to Curios over IMC ("register_type").
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

public final class SlotTypeMessage {
	public static final String REGISTER_TYPE = "register_type";
	public static final String MODIFY_TYPE = "modify_type";
	private final String identifier;
	private final Integer priority;
	private final int size;
	private final boolean locked;
	private final boolean visible;
	private final boolean cosmetic;
	private final ResourceLocation icon;

	private SlotTypeMessage(Builder builder) {
		this.identifier = builder.identifier;
		this.priority = builder.priority;
		this.size = builder.size;
		this.locked = builder.locked;
		this.visible = builder.visible;
		this.cosmetic = builder.cosmetic;
		this.icon = builder.icon;
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public Integer getPriority() {
		return this.priority;
	}

	public int getSize() {
		return this.size;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean hasCosmetic() {
		return this.cosmetic;
	}

	public ResourceLocation getIcon() {
		return this.icon;
	}

	@Override
	public String toString() {
		return "SlotTypeMessage{" + this.identifier + ", size " + this.size + ", icon " + this.icon + "}";
	}

	public static class Builder {
		private final String identifier;
		private Integer priority;
		private int size = 1;
		private boolean locked;
		private boolean visible = true;
		private boolean cosmetic;
		private ResourceLocation icon;

		public Builder(String identifier) {
			this.identifier = identifier;
		}

		public Builder icon(ResourceLocation icon) {
			this.icon = icon;
			return this;
		}

		public Builder priority(int priority) {
			this.priority = priority;
			return this;
		}

		public Builder size(int size) {
			this.size = size;
			return this;
		}

		public Builder lock() {
			this.locked = true;
			return this;
		}

		public Builder hide() {
			this.visible = false;
			return this;
		}

		public Builder cosmetic() {
			this.cosmetic = true;
			return this;
		}

		public SlotTypeMessage build() {
			return new SlotTypeMessage(this);
		}
	}
}
