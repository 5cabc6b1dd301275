/*
 * Drives the guidebook and fermentation barrel screens end to end. Each test loads a fresh
 * StandInLoader host, logs in a player and changes player variables or config. It then reads the
 * current screen from Minecraft.m_91087_().f_91080_ and inspects the frame that renderFrame
 * returns. The helpers form one path: setBook writes and syncs the found-pred string,
 * readGuidebook uses the item to open the index, and click presses a widget looked up in a menu's
 * static guistate map. drawn counts how often a given texture appears in a rendered frame.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.client.gui.FermentationScreen;
import net.mcreator.pcraftrevorn.client.gui.PGVinemaiden2Screen;
import net.mcreator.pcraftrevorn.client.gui.PGVinemaidenScreen;
import net.mcreator.pcraftrevorn.client.gui.PGZombieScreen;
import net.mcreator.pcraftrevorn.client.gui.PredGuidebookScreen;
import net.mcreator.pcraftrevorn.configuration.PCraftGeneralConfiguration;
import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModBlocks;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModItems;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.mcreator.pcraftrevorn.world.inventory.FermentationMenu;
import net.mcreator.pcraftrevorn.world.inventory.PGVinemaidenMenu;
import net.mcreator.pcraftrevorn.world.inventory.PredGuidebookMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class GuidebookAndMenusTest {
	/**
	 * Texture drawn for each index entry not yet found. With "TFFFFFFFF" the index test expects
	 * eight of these, one per F.
	 */
	private static final ResourceLocation UNKNOWN = new ResourceLocation("pcraftrevorn:textures/screens/gb_unknown.png");

	/**
	 * LazyOptional.resolve gives an Optional, and get throws if the capability is absent, so a
	 * missing capability fails the test here rather than returning null.
	 */
	private static PcraftrevornModVariables.PlayerVariables variables(Player player) {
		return player.getCapability(PcraftrevornModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().get();
	}

	/**
	 * Sums the m_41613_ of every slot whose item is the guidebook, rather than counting slots, so
	 * a stack of several counts fully. An inventory without one gives 0.
	 */
	private static int books(Player player) {
		int count = 0;
		for (int slot = 0; slot < player.m_150109_().getContainerSize(); slot++)
			if (player.m_150109_().getItem(slot).m_41720_() == PcraftrevornModItems.PRED_GUIDEBOOK_ITEM.get())
				count += player.m_150109_().getItem(slot).m_41613_();
		return count;
	}

	/**
	 * Writes the string and then calls syncPlayerVariables. Tests call this before readGuidebook
	 * opens the index. Each letter marks one pred, with T for found: the first is the zombie and
	 * the second the vinemaiden.
	 */
	private static void setBook(ServerPlayer player, String book) {
		variables(player).book = book;
		variables(player).syncPlayerVariables(player);
	}

	/**
	 * Replaces whatever is in the main hand with a fresh guidebook, then uses it through
	 * f_8941_.useItem; the tests then expect PredGuidebookScreen to be open.
	 */
	private static void readGuidebook(StandInLoader host, ServerPlayer player) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PcraftrevornModItems.PRED_GUIDEBOOK_ITEM.get()));
		player.f_8941_.useItem(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	/**
	 * Widgets are stored under "button:" plus their name. Clicking one pixel inside the top-left
	 * corner lands on the widget whatever its size. An unknown name gives null and a
	 * NullPointerException.
	 */
	private static void click(Map<String, Object> guistate, String button) {
		AbstractWidget widget = (AbstractWidget) guistate.get("button:" + button);
		Minecraft.m_91087_().f_91080_.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
	}

	/**
	 * Counts exact ResourceLocation matches among the frame's recorded images, so a texture drawn
	 * twice counts two.
	 */
	private static long drawn(GuiGraphics frame, ResourceLocation image) {
		return frame.images.stream().filter(image::equals).count();
	}

	/**
	 * For example, button("zombie") gives
	 * pcraftrevorn:textures/screens/atlas/imagebutton_gb_zombie_off.png.
	 */
	private static ResourceLocation button(String name) {
		return new ResourceLocation("pcraftrevorn:textures/screens/atlas/imagebutton_gb_" + name + "_off.png");
	}

	/**
	 * The book is given once and recorded in givenGuidebook, so logging in the same name again
	 * still leaves exactly one. Once GUIDEBOOKONSPAWN is false, a new name gets none.
	 */
	@Test
	void aNewPlayerGetsOneGuidebookOnce() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Newcomer");
		assertEquals(1, books(player));
		assertTrue(variables(player).givenGuidebook);
		host.logout(player);
		player = host.login("Newcomer");
		assertEquals(1, books(player));
		PCraftGeneralConfiguration.GUIDEBOOKONSPAWN.set(false);
		assertEquals(0, books(host.login("Latecomer")));
	}

	/**
	 * After 21 ticks the zombie near the player is recorded as the first letter T. The vinemaiden
	 * spawned in a forest is alive but marked buried and leaves its letter F.
	 */
	@Test
	void aSeenPredIsWrittenInTheBookButABuriedVinemaidenIsNot() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Explorer");
		host.level.setBiome(new ResourceLocation("minecraft:forest"));
		VinemaidenEntity vinemaiden = PcraftrevornModEntities.VINEMAIDEN.get().m_262496_(host.level, new BlockPos(6, 64, 6), MobSpawnType.NATURAL);
		PcraftrevornModEntities.ZOMBIE.get().m_262496_(host.level, new BlockPos(-3, 64, 0), MobSpawnType.NATURAL);
		host.tick(21);
		assertTrue(vinemaiden.isAlive() && vinemaiden.getPersistentData().m_128471_("buried"));
		assertEquals("TFFFFFFFF", variables(player).book);
	}

	/**
	 * With only the zombie found, the index draws the zombie button, no vinemaiden button and
	 * UNKNOWN eight times. Opening the zombie page sets guidebookPage to 1 and shows its
	 * translated labels.
	 */
	@Test
	void theGuidebookIndexShowsFoundPredsAndOpensTheirPages() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Reader");
		setBook(player, "TFFFFFFFF");
		readGuidebook(host, player);
		assertInstanceOf(PredGuidebookScreen.class, Minecraft.m_91087_().f_91080_);
		GuiGraphics index = Minecraft.m_91087_().renderFrame();
		assertEquals(1, drawn(index, button("zombie")));
		assertEquals(0, drawn(index, button("vinemaiden")));
		assertEquals(8, drawn(index, UNKNOWN));
		// The vinemaiden widget is still present in guistate although its texture is not drawn.
		// Clicking it must leave the index open.
		click(PredGuidebookMenu.guistate, "imagebutton_gb_vinemaiden_off");
		assertInstanceOf(PredGuidebookScreen.class, Minecraft.m_91087_().f_91080_);
		click(PredGuidebookMenu.guistate, "imagebutton_gb_zombie_off");
		assertInstanceOf(PGZombieScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(1, variables(player).guidebookPage);
		assertTrue(Minecraft.m_91087_().renderFrame().texts.stream().anyMatch(text -> text.startsWith("gui.pcraftrevorn.pg_zombie.label_")));
		// The key press with code 256 clears the screen. The server player is then also left with
		// no container open.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertFalse(player.hasContainerOpen());
	}

	/**
	 * Each page has its own menu class and guistate map, so click is given the map of the page
	 * currently shown.
	 */
	@Test
	void theVinemaidenPageArrowsGoToItsSecondPageAndBack() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Botanist");
		setBook(player, "TTFFFFFFF");
		readGuidebook(host, player);
		click(PredGuidebookMenu.guistate, "imagebutton_gb_vinemaiden_off");
		assertInstanceOf(PGVinemaidenScreen.class, Minecraft.m_91087_().f_91080_);
		click(PGVinemaidenMenu.guistate, "imagebutton_pred_guidebook_arrow_right");
		assertInstanceOf(PGVinemaiden2Screen.class, Minecraft.m_91087_().f_91080_);
		click(net.mcreator.pcraftrevorn.world.inventory.PGVinemaiden2Menu.guistate, "imagebutton_pred_guidebook_arrow_left");
		assertInstanceOf(PGVinemaidenScreen.class, Minecraft.m_91087_().f_91080_);
	}

	/**
	 * Either AUTOSHOWBOOK or creative mode makes every entry visible even though the book string
	 * is untouched. No UNKNOWN is drawn, and buttons such as scarecrow and rabbit appear.
	 */
	@Test
	void withAutoShowBookOrInCreativeEveryPredShows() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Creator");
		PCraftGeneralConfiguration.AUTOSHOWBOOK.set(true);
		readGuidebook(host, player);
		GuiGraphics frame = Minecraft.m_91087_().renderFrame();
		assertEquals(0, drawn(frame, UNKNOWN));
		assertEquals(1, drawn(frame, button("scarecrow")));
		// The first index is closed before the config flips back, so the second frame comes from
		// an index opened after the game mode change.
		Minecraft.m_91087_().f_91080_.m_7933_(256, 0, 0);
		PCraftGeneralConfiguration.AUTOSHOWBOOK.set(false);
		player.m_143403_(GameType.CREATIVE);
		host.tick();
		readGuidebook(host, player);
		frame = Minecraft.m_91087_().renderFrame();
		assertEquals(0, drawn(frame, UNKNOWN));
		assertEquals(1, drawn(frame, button("rabbit")));
	}

	/**
	 * Juice placed in slot 2 of the barrel's item handler appears in the fermentation screen at
	 * that slot's column.
	 */
	@Test
	void theBarrelScreenShowsItsSlotsAndTheJuiceInThem() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Brewer");
		BlockPos pos = new BlockPos(0, 64, 2);
		host.level.setBlock(pos, PcraftrevornModBlocks.GLOWBERRY_FERMENTATION_BARREL.get().defaultBlockState(), 3);
		IItemHandlerModifiable slots = (IItemHandlerModifiable) host.level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get();
		slots.setStackInSlot(2, new ItemStack(PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get()));
		player.f_8941_.useItemOn(player, host.level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		FermentationScreen screen = assertInstanceOf(FermentationScreen.class, Minecraft.m_91087_().f_91080_);
		// The barrel's 9 slots plus the player's 36 inventory slots.
		assertEquals(9 + 36, screen.getMenu().slots.size());
		GuiGraphics frame = Minecraft.m_91087_().renderFrame();
		// Slot x is guiLeft + 8 + 18 per column, so slot 2 is drawn at guiLeft + 44.
		assertTrue(frame.items.stream().anyMatch(item -> item.stack().m_41720_() == PcraftrevornModItems.GLOWBERRY_JUICE_BOTTLE.get() && item.x() == screen.getGuiLeft() + 8 + 2 * 18));
		assertInstanceOf(FermentationMenu.class, player.containerMenu);
	}
}
