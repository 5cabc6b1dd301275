/*
 * Adds to a seedling's growTime counter on each call and, once it reaches 48000, creates a
 * VINEMAIDEN entity just above the seedling's position and sets it up from the seedling. The block
 * from m_20075_ and the variant attribute choose the growth rate; the variant, whether the
 * seedling is a TamableAnimal passing m_21824_, and its m_269323_ result decide the new entity's
 * variant, texture, owner and starting data. The new entity is set up fully before it goes to
 * m_7967_, and m_146870_ is then called on the seedling.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;

import net.mcreator.pcraftrevorn.entity.VinemaidenEntity;
import net.mcreator.pcraftrevorn.init.PcraftrevornModAttributes;
import net.mcreator.pcraftrevorn.init.PcraftrevornModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class VinemaidenSeedlingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		//Grow faster on f_50093_, or on f_49993_ when the variant is 12 or 13.
		if (entity.m_20075_().m_60734_() != Blocks.f_50093_ && (entity.m_20075_().m_60734_() != Blocks.f_49993_ || (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() != 12
				&& ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() != 13))) {			
			// On other blocks growth waits on VinemaidenBlockCheckProcedure; at 1 per call, 48000
			// is reached after 48000 passing calls.
			if (VinemaidenBlockCheckProcedure.execute(entity)) {
				entity.getPersistentData().m_128347_("growTime", (entity.getPersistentData().m_128459_("growTime") + 1));
			}
		} else {
			// At 2.5 per call, 48000 is reached after 19200 calls.
			entity.getPersistentData().m_128347_("growTime", (entity.getPersistentData().m_128459_("growTime") + 2.5));
		}
		if (entity.getPersistentData().m_128459_("growTime") >= 48000) {
			{
				// Only a ServerLevel creates the new entity, but the m_146870_ call further down
				// runs whenever m_5776_ is false.
				if (world instanceof ServerLevel _level) {
					Entity entityinstance = PcraftrevornModEntities.VINEMAIDEN.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, (y + 0.1), z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
												
						if (((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 12.0 || ((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_() == 13.0) {
							if(entity.m_20075_().m_60734_() == Blocks.f_49993_) {
								((LivingEntity) entityinstance).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(13);	// Variant 13 when standing on f_49993_.
							} else {
								((LivingEntity) entityinstance).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(12);	// Otherwise variant 12.
							}
						} else {
							((LivingEntity) entityinstance).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22100_(((LivingEntity) entity).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_());
						}
						// The texture suffix is the new entity's variant with no fraction digits,
						// so variant 7 gives vinemaiden_buried7.
						if (entityinstance instanceof VinemaidenEntity animatable)
							animatable.setTexture("vinemaiden_buried" + new DecimalFormat("##").format(((LivingEntity) entityinstance).m_21051_(PcraftrevornModAttributes.VARIANT.get()).m_22115_()));
						// A seedling passing m_21824_ gives an entity with the effect, popup
						// animation, exitAnimation 8 and burrowCooldwn 260; any other gives one
						// with buried set true.
						if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 32, 9, false, false));
							{
								Entity _ent = (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null);
								// m_21828_ is called only when the seedling's m_269323_ result is
								// a Player; otherwise no owner is set here.
								if (entityinstance instanceof TamableAnimal _toTame && _ent instanceof Player _owner)
									_toTame.m_21828_(_owner);
							}
							if (entityinstance instanceof VinemaidenEntity _datEntL)
								_datEntL.setAnimation("animation.vinemaiden.popup");
							entityinstance.getPersistentData().m_128347_("exitAnimation", 8);
							entityinstance.getPersistentData().m_128347_("burrowCooldwn", 260);
						} else {
							entityinstance.getPersistentData().m_128379_("buried", true);
						}
						_level.m_7967_(entityinstance);
					}
				}
			}
			// This sits outside the ServerLevel check, so it is reached even if creation returned
			// null.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
