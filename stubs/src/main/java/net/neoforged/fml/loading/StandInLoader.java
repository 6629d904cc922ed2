// Stand-in for NeoForge's mod loader: does, for the mod on the classpath, what the loader does when the game starts,
// playing a client with its integrated server. Run it with --username NAME (default Dev).
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInLoader {
    public static String modId;
    public static IEventBus modBus;
    public static HolderLookup.Provider worldgen;
    public static RecipeManager recipes;
    public static Level level;

    public static void main(String[] args) throws Exception {
        String username = "Dev";
        for (int i = 0; i + 1 < args.length; i++)
            if (args[i].equals("--username"))
                username = args[i + 1];
        load(username);
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES.values())
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.namespace().equals(modId)).toList());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
            System.out.println("creative tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems());
    }

    // Once per JVM, as the registries are static.
    public static synchronized void load(String username) throws IOException, ReflectiveOperationException, URISyntaxException {
        if (modId != null)
            return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        new Minecraft(new User(username));
        Objects.requireNonNull(Blocks.AIR, "vanilla blocks");
        Objects.requireNonNull(Items.AIR, "vanilla items");

        Path root = Path.of(StandInLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        String toml = Files.readString(root.resolve("META-INF/neoforge.mods.toml"));
        if (!toml.contains("modLoader=\"javafml\""))
            throw new IllegalStateException("Not a javafml mod");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!id.find())
            throw new IllegalStateException("No modId in neoforge.mods.toml");
        modId = id.group(1);
        ModContainer container = new ModContainer();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();

        List<Class<?>> classes = new ArrayList<>();
        Map<ResourceLocation, JsonElement> recipeJsons = new LinkedHashMap<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/');
                Matcher recipe = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json").matcher(name);
                if (name.endsWith(".class"))
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInLoader.class.getClassLoader()));
                else if (recipe.matches())
                    recipeJsons.put(ResourceLocation.fromNamespaceAndPath(recipe.group(1), recipe.group(2)), JsonParser.parseString(Files.readString(file)));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId))
                construct(type, container);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId))
                for (Method method : type.getDeclaredMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                        subscribe(method);
        }

        for (Map.Entry<ResourceKey<?>, Registry<?>> registry : BuiltInRegistries.REGISTRIES.entrySet())
            modBus.post(new RegisterEvent((ResourceKey) registry.getKey(), registry.getValue()));
        recipes = new RecipeManager(recipeJsons);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new BuildCreativeModeTabContentsEvent());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());

        // The data run: in the real game the worldgen registries come from the JSON it writes.
        DataGenerator generator = new DataGenerator();
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new RegistrySetBuilder().build())));
        worldgen = generator.providers.stream().filter(DatapackBuiltinEntriesProvider.class::isInstance)
                .map(provider -> ((DatapackBuiltinEntriesProvider) provider).getRegistryProvider().join())
                .findFirst().orElseGet(() -> new RegistrySetBuilder().build());
        level = new Level(worldgen, recipes);
        // The event is posted with no server here; in NeoForge this event carries the
        // MinecraftServer that is starting.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    private static void construct(Class<?> type, ModContainer container) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        for (int i = 0; i < arguments.length; i++) {
            Class<?> parameter = constructor.getParameterTypes()[i];
            arguments[i] = parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : parameter == Dist.class ? Dist.CLIENT : null;
        }
        constructor.setAccessible(true);
        constructor.newInstance(arguments);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Event> void subscribe(Method method) {
        Class<T> event = (Class<T>) method.getParameterTypes()[0];
        method.setAccessible(true);
        (IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS).addListener(event, fired -> {
            try {
                method.invoke(null, fired);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
