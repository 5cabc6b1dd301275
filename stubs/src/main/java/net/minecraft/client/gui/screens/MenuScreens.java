// Stand-in for Minecraft: which screen constructor shows which menu type; builds and opens the screen of a menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	// register(menuType, screenConstructor)
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// A second registration for a type replaces the first; Minecraft throws on a duplicate.
		SCREENS.put(type, factory);
	}

	/**
	 * The client half of opening a menu: the registered constructor builds the screen from the menu,
	 * the local player's inventory and the title, and it becomes the current screen. Returns the
	 * screen, or null when no screen is registered for the type or there is no local player.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Screen openFor(MenuType<?> type, AbstractContainerMenu menu, Component title) {
		ScreenConstructor constructor = SCREENS.get(type);
		Minecraft minecraft = Minecraft.m_91087_();
		if (constructor == null || minecraft.f_91074_ == null)
			return null;
		Screen screen = (Screen) constructor.create(menu, minecraft.f_91074_.m_150109_(), title);
		// The local player's containerMenu is not set here, unlike Minecraft, which sets it before
		// setScreen.
		minecraft.setScreen(screen);
		return screen;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
