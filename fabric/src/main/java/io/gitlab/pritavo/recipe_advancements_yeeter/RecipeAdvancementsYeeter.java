package io.gitlab.pritavo.recipe_advancements_yeeter;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipeAdvancementsYeeter implements ModInitializer {
    /**
     * Doubles as the logger name below, so this mod's log lines carry this id; the client
     * entrypoint logs through it too.
     */
    public static final String MOD_ID = "recipe_advancements_yeeter";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.

		LOGGER.info("Recipe advancement yeeter, at your service");
	}
}
