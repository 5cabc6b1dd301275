// Stand-in for Forge: marks events that are posted on the mod event bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
