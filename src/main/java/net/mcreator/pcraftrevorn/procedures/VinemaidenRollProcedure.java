/*
 * Classifies the entity's position against fifteen configured lists of tag ids and stores the
 * result in a numbered slot of its persistent data. The slot key comes from the running count
 * spawnTotal, while a separate value under spawnSlot acts as a ceiling that each list must pass.
 * Lists are tried in a fixed nested order, and the first one that both matches the position and
 * passes its ceiling wins. The winner writes its code into the slot, adds 1 to spawnTotal and, for
 * every list but the first, raises spawnSlot, so later calls cannot pick lists whose ceilings lie
 * below it.
 */
package net.mcreator.pcraftrevorn.procedures;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import net.mcreator.pcraftrevorn.configuration.PCraftSpecificVinemaidenConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Keeps no state of its own; every value it reads or writes sits in the entity's persistent data,
 * so results carry across calls on the same entity.
 */
public class VinemaidenRollProcedure {

    /**
     * The three coordinates are rebuilt into a block position inside every list scan, and world is
     * used only for that position lookup. A null entity returns before the slot key is built or
     * anything is written.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        // Set true by a scan when any entry of its list matches; scans do not break on the first
        // hit, so every entry is still checked after a match.
        boolean search = false;
        String slot = "";
        // Example: spawnTotal 0 gives spawnSlot1 and spawnTotal 2 gives spawnSlot3. The ## pattern
        // prints the double with no fraction digits, and since this method only ever raises
        // spawnTotal by 1, the suffix stays a plain integer.
        slot = "spawnSlot" + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("spawnTotal") + 1);
        // If no list below wins, -1 stays in place and spawnTotal is unchanged, so the next call
        // builds the same key and overwrites it.
        entity.getPersistentData().m_128347_(slot, -1); //Initialize slot to -1
        search = false;
        // The config value is cast through a raw List, so each entry is treated as a String only
        // when the loop reads it; a non-string entry throws ClassCastException at that point.
        for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.POPPYBIOMES.get()) {
            // A new block position and tag key are built for every entry. Lower-casing with
            // Locale.ENGLISH keeps the id free of upper-case letters, which resource locations
            // reject, whatever the JVM's default locale is.
            if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                search = true;
            }
        }

        // First list, ceiling 1. Unlike every later list it does not write spawnSlot, so repeated
        // calls can keep taking this branch. Example: spawnSlot 0 and a match writes 0 into
        // spawnSlot1, moves spawnTotal from 0 to 1 and leaves spawnSlot at 0.
        if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 1) {
            entity.getPersistentData().m_128347_(slot, 0);
            // spawnTotal is raised after the slot write, and since the key was built beforehand,
            // the next call targets the following slot number.
            entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
        } else {

            // The reset is needed because this branch is also reached when the previous list
            // matched but failed its ceiling; a leftover true would let this list win without any
            // match of its own.
            search = false;
            for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.DANDELIONBIOMES.get()) {
                if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                    search = true;
                }
            }
            // From here each list with ceiling N (2 to 15) passes only when spawnSlot is at most
            // N; on a win it writes N minus 1 into the slot and sets spawnSlot to N, the last list
            // being the one exception to the written code.
            if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 2) {
                entity.getPersistentData().m_128347_(slot, 1);
                entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                // With spawnSlot now 2, the first list's ceiling of 1 can no longer pass on later
                // calls, though this list and every later one still can.
                entity.getPersistentData().m_128347_("spawnSlot", 2);
            } else {

                search = false;

                for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.ALLIUMBIOMES.get()) {
                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                        search = true;
                    }
                }
                // Example: spawnSlot 3 fails the first two ceilings (1 and 2) and reaches this
                // list; a match writes 2 and leaves spawnSlot at 3.
                if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 3) {
                    entity.getPersistentData().m_128347_(slot, 2);
                    entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                    entity.getPersistentData().m_128347_("spawnSlot", 3);
                } else {

                    // Reset again for the same reason as above; every later list repeats this
                    // reset before its scan.
                    search = false;

                    for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.AZUREBLUETBIOMES.get()) {
                        if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                            search = true;
                        }
                    }
                    if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 4) {
                        entity.getPersistentData().m_128347_(slot, 3);
                        entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                        // spawnSlot never goes down in this method: each winner sets it to its own
                        // ceiling, which is at least the value that passed the check.
                        entity.getPersistentData().m_128347_("spawnSlot", 4);
                    } else {
                        search = false;

                        for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.OXEYEDAISYBIOMES.get()) {
                            if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                search = true;
                            }
                        }
                        // Example: spawnSlot 5 skips the first four lists and a match here writes
                        // 4; with spawnSlot 6 this list is skipped even when the position matches,
                        // and scanning continues with LILYOFTHEVALLEYBIOMES.
                        if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 5) {
                            entity.getPersistentData().m_128347_(slot, 4);
                            entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                            entity.getPersistentData().m_128347_("spawnSlot", 5);
                        } else {
                            search = false;
                            for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.LILYOFTHEVALLEYBIOMES.get()) {
                                if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                    search = true;
                                }
                            }
                            if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 6) {
                                entity.getPersistentData().m_128347_(slot, 5);
                                entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                entity.getPersistentData().m_128347_("spawnSlot", 6);
                            }

                            else {
                                // Each deeper else holds the next list, so at most one list wins
                                // per call and spawnTotal rises by at most 1.
                                search = false;

                                for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.BLUEORCHIDBIOMES.get()) {
                                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                        search = true;
                                    }
                                }
                                if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 7) {

                                    entity.getPersistentData().m_128347_(slot, 6);
                                    entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                    entity.getPersistentData().m_128347_("spawnSlot", 7);
                                }

                                else {
                                    search = false;
                                    for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.CORNFLOWERBIOMES.get()) {
                                        if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                            search = true;
                                        }
                                    }

                                    if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 8) {
                                        entity.getPersistentData().m_128347_(slot, 7);
                                        entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                        entity.getPersistentData().m_128347_("spawnSlot", 8);
                                    } else {
                                        search = false;
                                        for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.SWEETBERRYBIOMES.get()) {
                                            if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                search = true;
                                            }
                                        }
                                        if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 9) {
                                            entity.getPersistentData().m_128347_(slot, 8);
                                            entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                            entity.getPersistentData().m_128347_("spawnSlot", 9);
                                        } else {
                                            search = false;
                                            // A position that matches several lists is credited
                                            // only to the earliest one whose ceiling passes.
                                            for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.REDMUSHROOMBIOMES.get()) {
                                                if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                    search = true;
                                                }
                                            }
                                            if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 10) {
                                                entity.getPersistentData().m_128347_(slot, 9);
                                                entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                entity.getPersistentData().m_128347_("spawnSlot", 10);
                                            } else {
                                                search = false;
                                                for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.BROWNMUSHROOMBIOMES.get()) {
                                                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                        search = true;
                                                    }
                                                }
                                                if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 11) {
                                                    entity.getPersistentData().m_128347_(slot, 10);
                                                    entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                    entity.getPersistentData().m_128347_("spawnSlot", 11);
                                                } else {
                                                    search = false;
                                                    // The scan costs one tag test per config entry for
                                                    // every list reached, so a call that falls through
                                                    // to the last list tests all entries of all fifteen
                                                    // lists.
                                                    for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.TORCHFLOWERBIOMES.get()) {
                                                        if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                            search = true;
                                                        }
                                                    }
                                                    if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 12) {
                                                        entity.getPersistentData().m_128347_(slot, 11);
                                                        entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                        entity.getPersistentData().m_128347_("spawnSlot", 12);
                                                    } else {
                                                        search = false;
                                                        for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.DESERTDEADBUSHBIOMES.get()) {
                                                            if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                                search = true;
                                                            }
                                                        }
                                                        if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 13) {
                                                            entity.getPersistentData().m_128347_(slot, 12);
                                                            entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                            entity.getPersistentData().m_128347_("spawnSlot", 13);
                                                        } else {
                                                            search = false;
                                                            // Example: spawnSlot 14 leaves only this list and
                                                            // WITHERROSEBIOMES eligible; a match here writes 13
                                                            // and keeps spawnSlot at 14.
                                                            for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.BADLANDSDEADBUSHBIOMES.get()) {
                                                                if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                                    search = true;
                                                                }
                                                            }
                                                            if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 14) {
                                                                entity.getPersistentData().m_128347_(slot, 13);
                                                                entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                                entity.getPersistentData().m_128347_("spawnSlot", 14);
                                                            } else {
                                                                search = false;
                                                                for (String stringiterator : (List<String>) (List) PCraftSpecificVinemaidenConfiguration.WITHERROSEBIOMES.get()) {
                                                                    if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(stringiterator.toLowerCase(Locale.ENGLISH))))) {
                                                                        search = true;
                                                                    }
                                                                }
                                                                // Last list. If spawnSlot is above 15 every ceiling
                                                                // in the chain fails, and if this test fails too
                                                                // nothing more runs, so the slot keeps -1.
                                                                if (search && entity.getPersistentData().m_128459_("spawnSlot") <= 15) {
                                                                    // Stores 99 where the earlier lists store one less
                                                                    // than their ceiling; code 14 is never written by
                                                                    // this method.
                                                                    entity.getPersistentData().m_128347_(slot, 99);
                                                                    entity.getPersistentData().m_128347_("spawnTotal", entity.getPersistentData().m_128459_("spawnTotal") + 1);
                                                                    entity.getPersistentData().m_128347_("spawnSlot", 15);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
