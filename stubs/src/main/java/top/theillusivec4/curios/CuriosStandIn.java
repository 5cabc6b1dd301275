// Stand-in for Curios: the slot types sent by IMC, the curios each entity wears, and their curioTick each player tick.
package top.theillusivec4.curios;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.TagData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Equipped curios are kept per entity UUID and slot type, so they stay with a player across
 * respawn (the new player object has the same UUID) and the client's LocalPlayer sees the same
 * ones as its server player.
 */
public final class CuriosStandIn {
	private static final Map<String, SlotTypeMessage> SLOT_TYPES = new LinkedHashMap<>();
	/**
	 * Curios keeps worn items in a capability on the entity and drops them on death unless
	 * keepInventory is on; here they stay keyed by UUID through death and respawn.
	 */
	private static final Map<UUID, Map<String, ItemStack[]>> EQUIPPED = new HashMap<>();

	/**
	 * Takes the IMC messages sent to "curios" (as Curios does in InterModProcessEvent): a new load,
	 * so the earlier slot types and equipped curios are dropped; then subscribes the player tick.
	 */
	public static void receive(List<InterModComms.IMCMessage> messages) {
		SLOT_TYPES.clear();
		EQUIPPED.clear();
		for (InterModComms.IMCMessage message : messages) {
			Object thing = message.messageSupplier().get();
			if (!(thing instanceof SlotTypeMessage slotType))
				continue;
			if (SlotTypeMessage.REGISTER_TYPE.equals(message.method())) {
				SlotTypeMessage present = SLOT_TYPES.get(slotType.getIdentifier());
				if (present == null || slotType.getSize() > present.getSize())
					SLOT_TYPES.put(slotType.getIdentifier(), slotType);
			}
		}
		MinecraftForge.EVENT_BUS.unregister(CuriosStandIn.class);
		MinecraftForge.EVENT_BUS.register(CuriosStandIn.class);
	}

	public static SlotTypeMessage getSlotType(String identifier) {
		return SLOT_TYPES.get(identifier);
	}

	/**
	 * Puts a stack in a slot; false when the slot type or index does not exist, the item carries
	 * neither the slot's item tag (curios:<slot>) nor curios:curio, or the curio refuses (canEquip).
	 */
	public static boolean equip(LivingEntity entity, String identifier, int index, ItemStack stack) {
		ItemStack[] slots = slots(entity, identifier);
		if (slots == null || index < 0 || index >= slots.length)
			return false;
		SlotContext context = new SlotContext(entity);
		String item = String.valueOf(stack.m_41720_().getKey());
		if (!stack.m_41619_() && !TagData.contains("items", new ResourceLocation("curios", identifier), item) && !TagData.contains("items", new ResourceLocation("curios", "curio"), item))
			return false;
		if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(context, stack))
			return false;
		ItemStack previous = slots[index];
		slots[index] = stack;
		return true;
	}

	/**
	 * Puts the stack in the first empty slot of that type; false if there is none.
	 */
	public static boolean equip(LivingEntity entity, String identifier, ItemStack stack) {
		ItemStack[] slots = slots(entity, identifier);
		if (slots == null)
			return false;
		for (int i = 0; i < slots.length; i++)
			if (slots[i].m_41619_())
				return equip(entity, identifier, i, stack);
		return false;
	}

	/**
	 * Empties a slot and returns what was in it (ItemStack.f_41583_ if nothing).
	 */
	public static ItemStack unequip(LivingEntity entity, String identifier, int index) {
		ItemStack[] slots = slots(entity, identifier);
		if (slots == null || index < 0 || index >= slots.length)
			return ItemStack.f_41583_;
		ItemStack previous = slots[index];
		if (previous.m_41619_())
			return previous;
		equip(entity, identifier, index, ItemStack.f_41583_);
		return previous;
	}

	/**
	 * Every non-empty curio the entity wears, with its slot.
	 */
	public static List<Equipped> getAllEquipped(LivingEntity entity) {
		List<Equipped> list = new ArrayList<>();
		Map<String, ItemStack[]> worn = EQUIPPED.get(entity.getUUID());
		if (worn == null)
			return list;
		for (Map.Entry<String, ItemStack[]> entry : worn.entrySet()) {
			ItemStack[] slots = entry.getValue();
			for (int i = 0; i < slots.length; i++) {
				if (!slots[i].m_41619_())
					list.add(new Equipped(new SlotContext(entity), slots[i]));
			}
		}
		return list;
	}

	/**
	 * Runs curioTick of every worn curio item, once per player tick (END phase).
	 */
	public static void tickCurios(LivingEntity entity) {
		for (Equipped equipped : getAllEquipped(entity))
			if (equipped.stack().m_41720_() instanceof ICurioItem curio)
				curio.curioTick(equipped.context(), equipped.stack());
	}

	/**
	 * Only players are ticked here, at the end of their tick; Curios ticks the curios of every
	 * living entity from its living tick event.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			tickCurios(event.player);
	}

	private static ItemStack[] slots(LivingEntity entity, String identifier) {
		SlotTypeMessage type = SLOT_TYPES.get(identifier);
		if (type == null || entity == null)
			return null;
		Map<String, ItemStack[]> worn = EQUIPPED.computeIfAbsent(entity.getUUID(), uuid -> new LinkedHashMap<>());
		ItemStack[] slots = worn.get(identifier);
		if (slots == null || slots.length != type.getSize()) {
			ItemStack[] resized = new ItemStack[type.getSize()];
			Arrays.fill(resized, ItemStack.f_41583_);
			if (slots != null)
				System.arraycopy(slots, 0, resized, 0, Math.min(slots.length, resized.length));
			slots = resized;
			worn.put(identifier, slots);
		}
		return slots;
	}

	public record Equipped(SlotContext context, ItemStack stack) {
	}
}
