// Stand-in for Forge: a capability key (one per interface name, see CapabilityManager).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
