package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.PiglinRoyalEntity;
import net.mcreator.pcraftrevorn.entity.PiglinRoyalKnightEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.mcreator.pcraftrevorn.init.PcraftrevornModMobEffects;
import net.mcreator.pcraftrevorn.network.PcraftrevornModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

/**
 * Per-tick behaviour for the royal knight. Every block below still runs in the same call after the
 * test-world swap has discarded this entity.
 */
public class PiglinRoyalKnightOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While the world is flagged as a test world, every knight gets marked. Once the flag is
		// off, each marked knight is swapped out below.
		if (PcraftrevornModVariables.MapVariables.get(world).testworld) {
			entity.getPersistentData().putBoolean("testSpawn", true);
		} else if (entity.getPersistentData().getBoolean("testSpawn")) {
			// Outside a test world, replace the flagged entity with a fresh one carrying over its armor and weight-gain state
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = PcraftrevornModEntities.PIGLIN_ROYAL_KNIGHT.get().spawn(_level, null, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.COUNTER.get()).setBaseValue((entity.getPersistentData().getDouble("armor")));
					// The weight-gain stage follows wgProgress: 4 or more gives stage 2, 1 up to 4
					// gives stage 1, and below 1 both attributes keep the new entity's defaults.
					if (entity.getPersistentData().getDouble("wgProgress") >= 4) {
						((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.WGPROGRESS.get())
								.setBaseValue((WG2ReturnsProcedure.execute(entity)));
						((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.WGSTAGE.get()).setBaseValue((2));
					} else if (entity.getPersistentData().getDouble("wgProgress") >= 1) {
						((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.WGPROGRESS.get())
								.setBaseValue((WG1ReturnsProcedure.execute(entity)));
						((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.WGSTAGE.get()).setBaseValue((1));
					}
					// These are the same thresholds as above, used here to pick the texture
					// suffix, so the two chains must change together. DecimalFormat "##" prints
					// whole numbers only, so gender "male", variant 1, armor 3 and wgProgress 5
					// give "piglin_royal_knight_male1_armor3_wg2".
					if (entity.getPersistentData().getDouble("wgProgress") >= 4) {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().getString("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.VARIANT.get()).getBaseValue()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.COUNTER.get()).getBaseValue()) + "_wg2");
					} else if (entity.getPersistentData().getDouble("wgProgress") >= 1) {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().getString("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.VARIANT.get()).getBaseValue()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.COUNTER.get()).getBaseValue()) + "_wg");
					} else {
						if (entityToSpawn instanceof PiglinRoyalKnightEntity _datEntSetS)
							_datEntSetS.setTexture("piglin_royal_knight_" + (entity.getPersistentData().getString("gender"))
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.VARIANT.get()).getBaseValue()) + "_armor"
									+ new DecimalFormat("##").format(((LivingEntity) entityToSpawn).getAttribute(PcraftrevornModAttributes.COUNTER.get()).getBaseValue()));
					}
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// The entity is discarded only on the server side.
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// treaty counts down by one per tick and stops at 0.
		if (entity.getPersistentData().getDouble("treaty") > 0) {
			entity.getPersistentData().putDouble("treaty", (entity.getPersistentData().getDouble("treaty") - 1));
		}
		// The decrement happens before the checks, so a value of 31 fires the first sound on this
		// tick. The exact comparisons with 30 and 2 only match when soundPlay started from a whole
		// number.
		if (entity.getPersistentData().getDouble("soundPlay") > 0) {
			entity.getPersistentData().putDouble("soundPlay", (entity.getPersistentData().getDouble("soundPlay") - 1));
			if (entity.getPersistentData().getDouble("soundPlay") == 30) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 0, false, false));
			}
			if (entity.getPersistentData().getDouble("soundPlay") == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(PcraftrevornModMobEffects.PLAY_SOUND.get(), 1, 1, false, false));
			}
		}
		if (entity.getPersistentData().getBoolean("full")) {
			if (entity.getPersistentData().getBoolean("mobPrey")) {
				MobEatMobProcedure.execute(world, x, y, z, entity);
			} else {
				MobEatPlayerProcedure.execute(world, x, y, z, entity);
			}
		}
		// Guarding knights (behaviour 3) walk back once they are more than 20 blocks from the
		// guard point on X or Z. Height is not checked.
		if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()
				&& ((LivingEntity) entity).getAttribute(PcraftrevornModAttributes.TAMEDBEHAVIOR.get()).getBaseValue() == 3
				&& (((Math.abs(entity.getX() - entity.getPersistentData().getDouble("guardX"))) > 20) || ((Math.abs(entity.getZ() - entity.getPersistentData().getDouble("guardZ"))) > 20))) {
			// This is skipped while aggressive, so the walk back never cuts off an ongoing fight.
			if (!(entity instanceof Mob _mobChk && _mobChk.isAggressive())) {
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("guardX"), entity.getPersistentData().getDouble("guardY"), entity.getPersistentData().getDouble("guardZ"),
							1.2);
			}
		}
		// A royal piglin is never kept as a target. Because this runs every tick, such a target
		// lasts at most one tick.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof PiglinRoyalEntity)) {
			if (entity instanceof Mob _entity) {
				try {
					_entity.setTarget(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
