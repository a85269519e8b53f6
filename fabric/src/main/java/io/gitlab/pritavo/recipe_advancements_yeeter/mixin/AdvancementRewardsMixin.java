/*
 * Mixes AdvRewardsAccessor into class_170 and exposes its shadowed private fields. Experience and
 * the function container are returned as stored. The loot and recipe arrays come back as copies,
 * so callers cannot change the target's arrays through them.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter.mixin;

import io.gitlab.pritavo.recipe_advancements_yeeter.AdvRewardsAccessor;

import java.util.Arrays;

import net.minecraft.class_170;
import net.minecraft.class_2158;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_170.class)
public abstract class AdvancementRewardsMixin implements AdvRewardsAccessor {

	@Shadow @Final private int field_1165;
	@Shadow @Final private class_2960[] field_1164;
	@Shadow @Final @Mutable private class_2960[] field_1166;
	@Shadow @Final private class_2158.class_2159 field_1163;

	@Override public int nra$getExp() { return this.field_1165; }
	@Override public class_2960[] nra$getLoot() { return Arrays.copyOf(field_1164, field_1164.length); }
	@Override public class_2960[] nra$getRecipes() { return Arrays.copyOf(field_1166, field_1166.length); }
	@Override public class_2158.class_2159 nra$getFunctionContainer() { return field_1163; }
	/**
	 * Swaps in a new empty array, so copies taken earlier from nra$getRecipes keep their old
	 * entries.
	 */
	@Override public void nra$clearRecipes() { field_1166 = new class_2960[0]; }
}
