/*
 * Makes advancement rewards implement the rewards accessor. The loot and recipe getters return
 * copies of their arrays, so callers cannot alter the stored arrays through them. The only state
 * change is nra$clearRecipes, which replaces the final recipe field; @Mutable is what allows that
 * assignment.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter.mixin;

import io.gitlab.pritavo.recipe_advancements_yeeter.AdvRewardsAccessor;

import java.util.Arrays;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.commands.CommandFunction;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(AdvancementRewards.class)
public abstract class AdvancementRewardsMixin implements AdvRewardsAccessor {
	@Shadow @Final private int f_9979_;
	@Final @Shadow private ResourceLocation[] f_9980_;
	@Final @Shadow @Mutable private ResourceLocation[] f_9981_;
	@Final @Shadow private CommandFunction.CacheableFunction f_9982_;
	@Override
	public int nra$getExp() {
		return f_9979_;
	}
	@Override
	public ResourceLocation[] nra$getLoot() {
		return Arrays.copyOf(f_9980_,f_9980_.length);
	}
	@Override
	public ResourceLocation[] nra$getRecipes() {
		return Arrays.copyOf(f_9981_,f_9981_.length);
	}
	@Override
	public CommandFunction.CacheableFunction nra$getFunctionContainer() {
		return f_9982_;
	}
	@Override
	public void nra$clearRecipes() {
		// Assigning an empty array instead of null keeps later length checks, such as the
		// loader's, from throwing.
		this.f_9981_ = new ResourceLocation[0];
	}
}
