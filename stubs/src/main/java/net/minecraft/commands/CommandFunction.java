// Stand-in for Minecraft's CommandFunction: only the reference to a function that rewards run.
package net.minecraft.commands;

import net.minecraft.resources.ResourceLocation;

public class CommandFunction {
	public record CacheableFunction(ResourceLocation id) {
		/** No function. */
		public static final CacheableFunction f_77990_ = new CacheableFunction(null);
	}
}
