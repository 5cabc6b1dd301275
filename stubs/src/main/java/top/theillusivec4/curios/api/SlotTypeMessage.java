// Stand-in for Curios: a slot type sent to Curios over IMC ("register_type").
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

/**
 * Curios' message also carries icon, priority and visibility settings; this one keeps only the
 * identifier and size.
 */
public final class SlotTypeMessage {
	public static final String REGISTER_TYPE = "register_type";
	private final String identifier;
	private final int size;

	private SlotTypeMessage(Builder builder) {
		this.identifier = builder.identifier;
		this.size = builder.size;
	}

	public String getIdentifier() {
		return this.identifier;
	}

	public int getSize() {
		return this.size;
	}

	public static class Builder {
		private final String identifier;
		private int size = 1;

		public Builder(String identifier) {
			this.identifier = identifier;
		}

		/** The slot's icon is only drawn in the curios screen, which the host has not. */
		public Builder icon(ResourceLocation icon) {
			return this;
		}

		public Builder size(int size) {
			this.size = size;
			return this;
		}

		public SlotTypeMessage build() {
			return new SlotTypeMessage(this);
		}
	}
}
