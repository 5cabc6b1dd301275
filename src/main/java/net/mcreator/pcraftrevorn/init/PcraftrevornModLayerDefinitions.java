/*
 * Empty holder class with no members; it defines no model layers.
 */
package net.mcreator.pcraftrevorn.init;

public class PcraftrevornModLayerDefinitions {
}
