/*
 * Gives read access to an advancement's experience, loot, recipes and function rewards, and a way
 * to empty its recipe list.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter;

import net.minecraft.commands.CommandFunction;
import net.minecraft.resources.ResourceLocation;

public interface AdvRewardsAccessor {
    int nra$getExp();
    ResourceLocation[] nra$getLoot();
    ResourceLocation[] nra$getRecipes();
    CommandFunction.CacheableFunction nra$getFunctionContainer();
    void nra$clearRecipes();

}
