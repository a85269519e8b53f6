// Stand-in for the mod loaders (Forge's and Fabric Loader's part) and the game's start: a Mixin service
// over the real Mixin library, whose class loader defines game and mod classes through Mixin's transformer.
package standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import java.util.regex.*;
import java.util.stream.Stream;
import net.fabricmc.api.*;
import net.minecraftforge.fml.common.Mod;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	record Key(String name) implements IPropertyKey {}

	private static final ClassLoader PARENT = ModLoader.class.getClassLoader();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final Set<String> MOD_CLASSES = new HashSet<>();
	private static IMixinTransformer transformer;
	private static final ClassLoader GAME = new ClassLoader(PARENT) {
		@Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				if (findLoadedClass(name) != null || !name.startsWith("net.minecraft.") && !MOD_CLASSES.contains(name)) {
					return super.loadClass(name, resolve);
				}
				byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
				return defineClass(name, bytes, 0, bytes.length);
			}
		}
	};

	/** Starts the mods; given a data pack folder, loads it and prints the advancements stored. */
	public static void main(String[] args) throws Exception {
		System.setProperty("mixin.service", ModLoader.class.getName());
		MixinBootstrap.init();
		URL modsToml = PARENT.getResource("META-INF/mods.toml"), fabricModJson = PARENT.getResource("fabric.mod.json");
		String modClass = null;
		if (modsToml != null) {
			Path toml = Path.of(modsToml.toURI()), root = toml.getParent().getParent();
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(toml));
			// Only the first modId in mods.toml is read, whereas Forge loads every mod listed
			// there.
			modId.find();
			try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
				for (String config : new Manifest(in).getMainAttributes().getValue("MixinConfigs").split(",")) {
					Mixins.addConfiguration(config.trim());
				}
			}
			modClass = scan(root, modId.group(1));
		}
		JsonObject entrypoints = null;
		if (fabricModJson != null) {
			Path json = Path.of(fabricModJson.toURI());
			scan(json.getParent(), null);
			entrypoints = new JsonParser().parse(Files.readString(json)).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		MixinExtrasBootstrap.init();
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		if (modClass != null) {
			construct(modClass);
		}
		// Only plain class-name strings are accepted, whereas Fabric Loader also takes entrypoint
		// objects naming an adapter and a value, as well as field and method references.
		for (JsonElement main : entrypoints == null ? new JsonArray() : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) construct(main.getAsString())).onInitialize();
		}
		// Client entrypoints always run here, whereas Fabric Loader runs them only in a client
		// environment.
		for (JsonElement client : entrypoints == null ? new JsonArray() : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) construct(client.getAsString())).onInitializeClient();
		}
		if (args.length == 0) {
			return;
		}
		Path data = Path.of(args[0], "data");
		Map<String, JsonElement> jsons = new TreeMap<>();
		Pattern path = Pattern.compile("([^/]+)/advancements/(.+)\\.json");
		for (Path file : files(data)) {
			Matcher id = path.matcher(data.relativize(file).toString().replace('\\', '/'));
			if (id.matches()) {
				jsons.put(id.group(1) + ":" + id.group(2), new JsonParser().parse(Files.readString(file)));
			}
		}
		Object manager = construct("net.minecraft.server.ServerAdvancementManager");
		manager.getClass().getMethod("apply", Map.class).invoke(manager, jsons);
		Map<?, ?> stored = (Map<?, ?>) manager.getClass().getField("advancements").get(manager);
		stored.forEach((id, advancement) -> System.out.println(id + " " + advancement));
	}

	/** Notes every class under the root as a mod class; returns the one whose @Mod carries the mod id. */
	private static String scan(Path root, String modId) throws IOException {
		String found = null;
		for (Path file : files(root)) {
			String name = root.relativize(file).toString().replaceAll("[\\\\/]", ".");
			if (name.endsWith(".class")) {
				MOD_CLASSES.add(name = name.substring(0, name.length() - 6));
				if (modId == null) {
					continue;
				}
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode annotation : Objects.requireNonNullElse(node.visibleAnnotations, List.<AnnotationNode>of())) {
					if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && annotation.values.get(1).equals(modId)) {
						found = name;
					}
				}
			}
		}
		return found;
	}

	private static List<Path> files(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			return files.toList();
		}
	}

	private static Object construct(String name) throws Exception {
		return GAME.loadClass(name).getConstructor().newInstance();
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return Objects.requireNonNull(in).readAllBytes();
		} catch (IOException | NullPointerException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
		super.offer(internal);
	}

	@Override public String getName() { return "StandIn"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return GAME.loadClass(name); }
	@Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, GAME); }
	@Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, PARENT); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
	@Override public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, flags);
		return node;
	}

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@SuppressWarnings("unchecked")
	@Override public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) PROPERTIES.getOrDefault(key, otherwise); }
	@Override public String getPropertyString(IPropertyKey key, String otherwise) { return Objects.toString(PROPERTIES.get(key), otherwise); }
}
