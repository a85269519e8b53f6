/*
 * An empty class marked with @Mod so that Forge recognises this mod id.
 */
package org.eldevex.generated.recipe_advancements_yeeter_NtKSg;

import net.minecraftforge.fml.common.Mod;

@Mod("recipe_advancements_yeeter")
public class Entrypoint_recipe_advancements_yeeter {
}
