// Stand-in for Forge's @Mod: marks the class that Forge constructs for the mod id it carries.
package net.minecraftforge.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
