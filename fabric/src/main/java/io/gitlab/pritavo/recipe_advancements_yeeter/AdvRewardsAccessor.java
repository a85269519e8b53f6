/*
 * Declares getters for experience, loot, recipes and a function container, plus a method that
 * clears the recipes.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter;

import net.minecraft.class_2158;
import net.minecraft.class_2960;

public interface AdvRewardsAccessor {
	int nra$getExp();
	class_2960[] nra$getLoot();
	class_2960[] nra$getRecipes();
	class_2158.class_2159 nra$getFunctionContainer();
	void nra$clearRecipes();
}
