package io.gitlab.pritavo.recipe_advancements_yeeter.client;

import io.gitlab.pritavo.recipe_advancements_yeeter.RecipeAdvancementsYeeter;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-only entrypoint: this method just logs, using the shared logger so the line carries the
 * mod id.
 */
public class RecipeAdvancementsYeeterClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
		RecipeAdvancementsYeeter.LOGGER.info("Disabling recipe unlock toasts, just for you");
	}
}
