/*
 * Exercises the mod's mobs one type at a time. It covers how each rolls its look on spawn and
 * builds its texture name, when it removes itself, what it does with items a player right-clicks
 * onto it, and the scarecrow's night and day cycle. It also covers the client side that draws and
 * animates these mobs and shows a pred's stomach. Every test loads a fresh StandInLoader host and
 * logs a player in. spawn places a registered type, attr and setAttr read and write the mod's
 * attributes, and n and wg build the pieces of texture names. Texture checks rebuild the expected
 * name from the gender in persistent data plus the attributes, then compare it with getTexture.
 */
package net.mcreator.pcraftrevorn;

import net.mcreator.pcraftrevorn.client.gui.StomachScreen;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificScarecrowConfiguration;
import net.mcreator.pcraftrevorn.configuration.PCraftSpecificSilverfishConfiguration;
import net.mcreator.pcraftrevorn.entity.BasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.GildedBasaltmiteEntity;
import net.mcreator.pcraftrevorn.entity.ScarecrowEntity;
import net.mcreator.pcraftrevorn.entity.SilverfishEntity;
import net.mcreator.pcraftrevorn.entity.ZombieEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.world.inventory.StomachMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import java.text.DecimalFormat;
import java.util.List;

import static net.mcreator.pcraftrevorn.SwallowingTest.rightClick;
import static org.junit.jupiter.api.Assertions.*;

class EntitiesTest {
	private static <T extends Entity> T spawn(StandInLoader host, RegistryObject<EntityType<T>> type, double x, double y, double z) {
		// The double coordinates become a block position through m_274561_. The spawn reason is
		// always MOB_SUMMONED, and whatever m_262496_ returns is passed straight back.
		return type.get().m_262496_(host.level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	private static double attr(Entity entity, RegistryObject<Attribute> attribute) {
		// Reads the current value of the attribute. An entity that isn't a LivingEntity makes the
		// cast throw ClassCastException.
		return ((LivingEntity) entity).m_21051_(attribute.get()).m_22115_();
	}

	private static void setAttr(Entity entity, RegistryObject<Attribute> attribute, double value) {
		((LivingEntity) entity).m_21051_(attribute.get()).m_22100_(value);
	}

	private static String n(double value) {
		// The pattern "##" has no fraction digits, so 13.0 becomes "13" and 0.0 becomes "0". A
		// fractional value would be rounded by DecimalFormat's default half-even mode, so 2.5
		// would give "2".
		return new DecimalFormat("##").format(value);
	}

	/** The weight-stage suffix of a texture name: "", "_wg" or "_wg2". */
	private static String wg(Entity entity) {
		double stage = attr(entity, PcraftrevornModAttributes.WGSTAGE);
		// Only the exact stage values 1 and 2 get a suffix. Any other value, including 3, gives
		// the empty suffix.
		return stage == 2 ? "_wg2" : stage == 1 ? "_wg" : "";
	}

	private static void hurt(StandInLoader host, LivingEntity entity, Entity by, float amount) {
		// Builds a source of damage type f_268566_, caused by the entity by, looked up in the
		// level's registry access rather than created on its own.
		entity.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by), amount);
	}

	private static IItemHandler stomach(Entity entity) {
		// Throws AssertionError, so a pred without the capability fails the test at this point.
		return entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow(AssertionError::new);
	}

	private static int count(Player player, net.minecraft.world.item.Item item) {
		int total = 0;
		// Counts across every slot of the player's inventory container, summing stack sizes of the
		// given item.
		for (int i = 0; i < player.m_150109_().getContainerSize(); i++)
			if (player.m_150109_().getItem(i).m_41720_() == item)
				total += player.m_150109_().getItem(i).m_41613_();
		return total;
	}

	// ---- zombie ----

	@Test
	void zombieRollsItsLookAndIsDiscardedOutsideTheOverworldAwayFromPlayers() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		ZombieEntity zombie = spawn(host, PcraftrevornModEntities.ZOMBIE, 3, 64, 3);
		assertFalse(zombie.isRemoved());
		String gender = zombie.getPersistentData().m_128461_("gender");
		// The stored gender must match GENDER, where 1 means male and anything else female.
		// VARIANT must be one of 0, 1, 2, 13 and COUNTER one of 0 to 4.
		assertEquals(attr(zombie, PcraftrevornModAttributes.GENDER) == 1 ? "male" : "female", gender);
		assertTrue(List.of(0.0, 1.0, 2.0, 13.0).contains(attr(zombie, PcraftrevornModAttributes.VARIANT)));
		assertTrue(List.of(0.0, 1.0, 2.0, 3.0, 4.0).contains(attr(zombie, PcraftrevornModAttributes.COUNTER)));
		// The expected name for VARIANT 13, COUNTER 2 and WGSTAGE 1 would be
		// zombie_female13_decor2_wg for a female zombie.
		assertEquals("zombie_" + gender + n(attr(zombie, PcraftrevornModAttributes.VARIANT)) + "_decor" + n(attr(zombie, PcraftrevornModAttributes.COUNTER)) + wg(zombie), zombie.getTexture());
		// Once the biome is nether wastes, a zombie spawned at (40, 64, 40), far from the player,
		// is removed at once, while one spawned at (2, 64, 2) beside the player stays.
		host.level.setBiome(new ResourceLocation("minecraft:nether_wastes"));
		assertTrue(spawn(host, PcraftrevornModEntities.ZOMBIE, 40, 64, 40).isRemoved());
		assertFalse(spawn(host, PcraftrevornModEntities.ZOMBIE, 2, 64, 2).isRemoved());
	}

	@Test
	void zombieUnderGlowberryHighLeavesPlayersAlone() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		ZombieEntity hostile = spawn(host, PcraftrevornModEntities.ZOMBIE, 4, 64, 4);
		ZombieEntity mellow = spawn(host, PcraftrevornModEntities.ZOMBIE, 4, 64, -4);
		mellow.m_7292_(new MobEffectInstance(PcraftrevornModMobEffects.GLOWBERRY_HIGH.get(), 1200, 0));
		// Waits up to 100 ticks for the ordinary zombie to pick the player. The zombie under
		// GLOWBERRY_HIGH for 1200 ticks must still have no target 50 ticks later.
		for (int i = 0; i < 100 && hostile.getTarget() == null; i++)
			host.tick();
		assertSame(player, hostile.getTarget());
		host.tick(50);
		assertNull(mellow.getTarget());
	}

	// ---- silverfish ----

	@Test
	void silverfishStaysOnlyDeepInTheOverworldUnlessAPlayerIsNear() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// Away from the player, a silverfish stays at y 40 but is removed at y 70. Near the
		// player, it stays even at y 66.
		assertTrue(spawn(host, PcraftrevornModEntities.SILVERFISH, 40, 70, 40).isRemoved());
		assertFalse(spawn(host, PcraftrevornModEntities.SILVERFISH, 40, 40, 40).isRemoved());
		assertFalse(spawn(host, PcraftrevornModEntities.SILVERFISH, 2, 66, 2).isRemoved());
	}

	@Test
	void silverfishEatsOresByCostRefusesOtherItemsAndRefillsAfterResting() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		SilverfishEntity silverfish = spawn(host, PcraftrevornModEntities.SILVERFISH, 2, 40, 2);
		host.tick();
		// One tick after spawning, foodSpace is 20.
		assertEquals(20, silverfish.getPersistentData().m_128459_("foodSpace"));
		ItemStack ores = new ItemStack(Blocks.f_50089_, 3);
		// Feeding takes one item of Blocks.f_50089_ from the stack of three and costs 4 foodSpace:
		// 20 becomes 16, and the stack becomes 2.
		rightClick(player, silverfish, ores);
		assertEquals(16, silverfish.getPersistentData().m_128459_("foodSpace"));
		assertEquals(2, ores.m_41613_());
		host.tick(25);
		ItemStack bone = new ItemStack(Items.f_42500_, 3);
		rightClick(player, silverfish, bone);
		// A refused item keeps its full count, sets the denied flag and leaves foodSpace at 16.
		assertEquals(3, bone.m_41613_());
		assertTrue(silverfish.getPersistentData().m_128471_("denied"));
		assertEquals(16, silverfish.getPersistentData().m_128459_("foodSpace"));
		// After resting 1200 ticks, foodSpace is back at its full 20.
		host.tick(1200);
		assertEquals(20, silverfish.getPersistentData().m_128459_("foodSpace"));
	}

	@Test
	void killedSilverfishWithWeightProgressLeavesAVanillaSilverfish() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		SilverfishEntity silverfish = spawn(host, PcraftrevornModEntities.SILVERFISH, 2, 40, 2);
		// With WGPROGRESS at 1, a killing hit of 1000 must leave exactly one vanilla Silverfish in
		// the level.
		setAttr(silverfish, PcraftrevornModAttributes.WGPROGRESS, 1);
		hurt(host, silverfish, player, 1000);
		assertTrue(silverfish.isRemoved() || silverfish.isDeadOrDying());
		assertEquals(1, host.level.getAllEntities().stream().filter(e -> e instanceof Silverfish).count());
	}

	// ---- basaltmite and gilded basaltmite ----

	@Test
	void basaltmitesRollPlatesIntoTheirScaleTexturesAndTheGildedOneIsAtStageTwo() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// Repeated eight times so that several rolls of COUNTER and gender are checked.
		for (int i = 0; i < 8; i++) {
			BasaltmiteEntity mite = spawn(host, PcraftrevornModEntities.BASALTMITE, 3, 64, 3);
			String gender = mite.getPersistentData().m_128461_("gender");
			assertTrue(List.of(0.0, 1.0).contains(attr(mite, PcraftrevornModAttributes.COUNTER)));
			// The basaltmite name always has variant 0 written in, with COUNTER as the scale
			// digit. For example, a male at COUNTER 1 and WGSTAGE 0 gives basaltmite_male0_scale1.
			assertEquals("basaltmite_" + gender + "0_scale" + n(attr(mite, PcraftrevornModAttributes.COUNTER)) + wg(mite), mite.getTexture());
			GildedBasaltmiteEntity gilded = spawn(host, PcraftrevornModEntities.GILDED_BASALTMITE, 3, 64, -3);
			// The gilded basaltmite is at WGSTAGE 2, so its name always ends in _wg2, and its
			// variant digit comes from VARIANT.
			assertEquals(2, attr(gilded, PcraftrevornModAttributes.WGSTAGE));
			assertEquals("gilded_basaltmite_" + gilded.getPersistentData().m_128461_("gender") + n(attr(gilded, PcraftrevornModAttributes.VARIANT)) + "_scale"
					+ n(attr(gilded, PcraftrevornModAttributes.COUNTER)) + "_wg2", gilded.getTexture());
		}
	}

	@Test
	void basaltmitesTurnNetherGoldOreIntoGoldAndRefuseOtherItems() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		for (Entity mite : List.<Entity>of(spawn(host, PcraftrevornModEntities.BASALTMITE, 3, 64, 3), spawn(host, PcraftrevornModEntities.GILDED_BASALTMITE, 3, 64, -3))) {
			// A tick after each spawn comes before feeding, and before is read from the player's
			// inventory so the gain can be measured.
			host.tick();
			int before = count(player, Items.f_42417_);
			ItemStack ore = new ItemStack(Blocks.f_49998_, 2);
			rightClick(player, mite, ore);
			// Only one of the two Blocks.f_49998_ is taken, and the player's Items.f_42417_ rise
			// by either 2 or 3.
			assertEquals(1, ore.m_41613_());
			int gained = count(player, Items.f_42417_) - before;
			assertTrue(gained == 2 || gained == 3, "gold ingots: " + gained);
			ItemStack bone = new ItemStack(Items.f_42500_, 2);
			rightClick(player, mite, bone);
			// A refused item keeps both of its count, and the player's Items.f_42417_ stay at what
			// they were after the ore.
			assertEquals(2, bone.m_41613_());
			assertEquals(before + gained, count(player, Items.f_42417_));
		}
	}

	// ---- scarecrow ----

	@Test
	void scarecrowWakesAtNightGoesHomeByDayAndKeepsItsCycleAfterARelease() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		ScarecrowEntity crow = spawn(host, PcraftrevornModEntities.SCARECROW, 6, 64, 6);
		double hx = crow.m_20185_(), hy = crow.m_20186_(), hz = crow.m_20189_();
		// Home is the spawn position, kept in persistent data as homex, homey and homez.
		assertEquals(List.of(hx, hy, hz), List.of(crow.getPersistentData().m_128459_("homex"), crow.getPersistentData().m_128459_("homey"), crow.getPersistentData().m_128459_("homez")));
		// satiated is set by hand so the first night can be seen clearing it.
		crow.getPersistentData().m_128379_("satiated", true);
		for (int night = 1; night <= 3; night++) {
			// At day time 14000, a single tick wakes it: COUNTER2 becomes 1 and satiated is
			// cleared. It is then moved 10 blocks from home on both x and z.
			host.level.setDayTime(14000);
			host.tick();
			assertEquals(1, attr(crow, PcraftrevornModAttributes.COUNTER2));
			assertFalse(crow.getPersistentData().m_128471_("satiated"));
			crow.m_6021_(hx + 10, hy, hz + 10);
			host.level.setDayTime(1000);
			host.tick();
			// Each day raises HUNGER and sends it home, until HUNGER 2 keeps it out all day.
			if (night < 3) {
				assertEquals(0, attr(crow, PcraftrevornModAttributes.COUNTER2));
				assertEquals(night, attr(crow, PcraftrevornModAttributes.HUNGER));
				// On the first two days it is back at its home x and z in the same tick the day is
				// checked, with HUNGER equal to the night's number.
				assertEquals(List.of(hx, hz), List.of(crow.m_20185_(), crow.m_20189_()));
			} else {
				assertEquals(1, attr(crow, PcraftrevornModAttributes.COUNTER2));
				// On the third day it stays out, still more than 5 blocks from home on x.
				assertTrue(crow.m_20185_() > hx + 5);
			}
		}
		// The release (soundPlay reaching 2) sends it home satiated with its hunger reset, so the next day ends the night.
		crow.getPersistentData().m_128347_("soundPlay", 3);
		host.tick();
		assertTrue(crow.getPersistentData().m_128471_("satiated"));
		assertTrue(crow.m_20238_(new Vec3(hx, hy, hz)) < 1, "sent home, then one step of its active goals");
		// The following daytime tick ends the night with COUNTER2 back at 0 and HUNGER at 1.
		host.tick();
		assertEquals(0, attr(crow, PcraftrevornModAttributes.COUNTER2));
		assertEquals(1, attr(crow, PcraftrevornModAttributes.HUNGER));
	}

	@Test
	void scarecrowTextureFollowsItsHealthStage() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		ScarecrowEntity crow = spawn(host, PcraftrevornModEntities.SCARECROW, 6, 64, 6);
		// Variant 0 is written into the name, and the health stage is the final digit.
		String base = "scarecrow_" + crow.getPersistentData().m_128461_("gender") + "0_health";
		assertEquals(base + "0", crow.getTexture());
		// Each health change is read one tick later: 20 gives stage 1, 10 gives stage 2, and 40
		// gives stage 0 again.
		crow.m_21153_(20);
		host.tick();
		assertEquals(base + "1", crow.getTexture());
		crow.m_21153_(10);
		host.tick();
		assertEquals(base + "2", crow.getTexture());
		crow.m_21153_(40);
		host.tick();
		assertEquals(base + "0", crow.getTexture());
	}

	@Test
	void scarecrowGenderFollowsTheScarecrowConfig() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		// Scarecrow chance 100 and silverfish chance 0 show that the scarecrow reads its own
		// MALEPREDCHANCE and not the silverfish one.
		PCraftSpecificScarecrowConfiguration.MALEPREDCHANCE.set(100.0);
		PCraftSpecificSilverfishConfiguration.MALEPREDCHANCE.set(0.0);
		ScarecrowEntity crow = spawn(host, PcraftrevornModEntities.SCARECROW, 6, 64, 6);
		assertEquals("male", crow.getPersistentData().m_128461_("gender"));
		assertEquals(1, attr(crow, PcraftrevornModAttributes.GENDER));
		assertTrue(crow.getTexture().startsWith("scarecrow_male"));
	}

	// ---- renderers and animations ----

	@Test
	void renderersDrawTheEntityTextureAtItsProcedureScale() {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		BasaltmiteEntity mite = spawn(host, PcraftrevornModEntities.BASALTMITE, 3, 64, 3);
		GildedBasaltmiteEntity gilded = spawn(host, PcraftrevornModEntities.GILDED_BASALTMITE, 3, 64, -3);
		// SIZE 2 and 3 on the two basaltmites must come out as their render scales. The zombie and
		// scarecrow render at 1 and the silverfish at 0.85.
		setAttr(mite, PcraftrevornModAttributes.SIZE, 2);
		setAttr(gilded, PcraftrevornModAttributes.SIZE, 3);
		ZombieEntity zombie = spawn(host, PcraftrevornModEntities.ZOMBIE, 3, 64, 0);
		SilverfishEntity silverfish = spawn(host, PcraftrevornModEntities.SILVERFISH, 2, 64, 2);
		ScarecrowEntity crow = spawn(host, PcraftrevornModEntities.SCARECROW, -3, 64, 3);
		var dispatcher = Minecraft.m_91087_().getEntityRenderDispatcher();
		List<Entity> entities = List.of(zombie, silverfish, mite, gilded, crow);
		List<String> textures = List.of(zombie.getTexture(), silverfish.getTexture(), mite.getTexture(), gilded.getTexture(), crow.getTexture());
		List<Float> scales = List.of(1f, 0.85f, 2f, 3f, 1f);
		for (int i = 0; i < entities.size(); i++) {
			Entity entity = entities.get(i);
			// render must return true. The renderer is then cast to GeoEntityRenderer to read the
			// texture it resolves and the last width scale it drew with.
			assertTrue(dispatcher.render(entity, 0));
			@SuppressWarnings({"unchecked", "rawtypes"})
			GeoEntityRenderer renderer = (GeoEntityRenderer) dispatcher.getRenderer(entity);
			// The expected location is textures/entities/ followed by the name from getTexture and
			// .png, in the pcraftrevorn namespace.
			assertEquals(new ResourceLocation("pcraftrevorn:textures/entities/" + textures.get(i) + ".png"), renderer.getTextureLocation(entity));
			assertEquals(scales.get(i), renderer.getLastScaleWidth(), 1e-6, entity.toString());
		}
	}

	@Test
	void aSetAnimationIsHandedToAnimationprocedureOnceAndPlayedByTheController() throws Exception {
		StandInLoader host = StandInLoader.load();
		host.login("Dev");
		List<Entity> entities = List.of(spawn(host, PcraftrevornModEntities.ZOMBIE, 3, 64, 0), spawn(host, PcraftrevornModEntities.SILVERFISH, 2, 64, 2),
				spawn(host, PcraftrevornModEntities.BASALTMITE, 3, 64, 3), spawn(host, PcraftrevornModEntities.GILDED_BASALTMITE, 3, 64, -3), spawn(host, PcraftrevornModEntities.SCARECROW, -3, 64, 3));
		for (Entity entity : entities)
			entity.getClass().getMethod("setAnimation", String.class).invoke(entity, "animation.test.attack");
		host.tick();
		var dispatcher = Minecraft.m_91087_().getEntityRenderDispatcher();
		for (Entity entity : entities) {
			var field = entity.getClass().getField("animationprocedure");
			// After one tick, animationprocedure holds the name that was set, and
			// getSyncedAnimation reads undefined again.
			assertEquals("animation.test.attack", field.get(entity), entity.toString());
			assertEquals("undefined", entity.getClass().getMethod("getSyncedAnimation").invoke(entity));
			dispatcher.render(entity, 0);
			// After a render, the GeckoLib controller named procedure must be playing exactly that
			// animation.
			var controller = ((software.bernie.geckolib.animatable.GeoEntity) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().get("procedure");
			assertEquals(software.bernie.geckolib.core.animation.RawAnimation.begin().thenPlay("animation.test.attack"), controller.getCurrentRawAnimation());
			// Resetting the field to empty by hand and ticking again must leave it empty. This
			// shows the set animation is handed over only once.
			field.set(entity, "empty");
		}
		host.tick();
		for (Entity entity : entities)
			assertEquals("empty", entity.getClass().getField("animationprocedure").get(entity));
	}

	// ---- the stomach screen ----

	@Test
	void sneakingWithAnEmptyHandShowsEachPredsStomachWithItsBonesAndPreyItems() {
		StandInLoader host = StandInLoader.load();
		ServerPlayer player = host.login("Dev");
		Minecraft minecraft = Minecraft.m_91087_();
		List<RegistryObject<? extends EntityType<?>>> preds = List.of(PcraftrevornModEntities.ZOMBIE, PcraftrevornModEntities.SILVERFISH, PcraftrevornModEntities.BASALTMITE,
				PcraftrevornModEntities.GILDED_BASALTMITE, PcraftrevornModEntities.SCARECROW, PcraftrevornModEntities.PIGLIN_ROYAL, PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT,
				PcraftrevornModEntities.VINEMAIDEN, PcraftrevornModEntities.RABBIT_WIZARD);
		for (RegistryObject<? extends EntityType<?>> type : preds) {
			Entity pred = type.get().m_262496_(host.level, BlockPos.m_274561_(2, 64, 2), MobSpawnType.MOB_SUMMONED);
			assertNotNull(pred, type.getId().toString());
			IItemHandlerModifiable stomach = (IItemHandlerModifiable) stomach(pred);
			// Slots 2 and 3 are filled by hand so the menu can be checked to show the same stacks
			// at the same indices.
			stomach.setStackInSlot(2, new ItemStack(Items.f_42500_, 12));
			stomach.setStackInSlot(3, new ItemStack(Items.f_42417_, 5));
			// The screen is cleared and sneaking turned off before each pred, so a screen left
			// over from the previous pred can't pass the checks.
			minecraft.setScreen(null);
			player.setShiftKeyDown(false);
			// A right click with an empty hand without sneaking must not open the stomach screen.
			rightClick(player, pred, ItemStack.f_41583_);
			assertFalse(minecraft.f_91080_ instanceof StomachScreen, type.getId().toString());
			player.setShiftKeyDown(true);
			rightClick(player, pred, ItemStack.f_41583_);
			StomachScreen screen = assertInstanceOf(StomachScreen.class, minecraft.f_91080_, type.getId().toString());
			StomachMenu menu = screen.getMenu();
			assertInstanceOf(StomachMenu.class, player.containerMenu);
			// The menu holds every stomach slot plus 36 player slots. The stomach slots come
			// first, so indices 2 and 3 show the stacks set above.
			assertEquals(stomach.getSlots() + 36, menu.slots.size());
			assertEquals(12, menu.getSlot(2).getItem().m_41613_());
			assertSame(Items.f_42500_, menu.getSlot(2).getItem().m_41720_());
			assertEquals(5, menu.getSlot(3).getItem().m_41613_());
			assertSame(Items.f_42417_, menu.getSlot(3).getItem().m_41720_());
			// The rendered frame must draw the translated text of gui.pcraftrevorn.stomach.label.
			assertTrue(minecraft.renderFrame().drewText(Component.m_237115_("gui.pcraftrevorn.stomach.label").getString()));
			// Each pred is removed before the next type spawns at the same position.
			pred.m_146870_();
			player.setShiftKeyDown(false);
		}
	}
}
