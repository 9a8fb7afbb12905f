// Stand-in for the host (Forge 1.16 loading a mod, then a Minecraft server world played from typed commands).
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Game {
    /** The namespace of the mod being loaded, for setRegistryName. */
    public static String loadingMod;
    public final Map<String, Block> blocks = new LinkedHashMap<>();
    public final Map<String, Item> items = new LinkedHashMap<>();
    public final ServerWorld world = new ServerWorld();

    /** Reads META-INF/mods.toml, constructs the @Mod class it names, then posts the block and item registry events. */
    public static Game load(String modClass) throws Exception {
        InputStream toml = Game.class.getClassLoader().getResourceAsStream("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml");
        }
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new Scanner(toml, "UTF-8").useDelimiter("\\A").next());
        Class<?> main = Class.forName(modClass);
        Mod mod = main.getAnnotation(Mod.class);
        if (!modId.find() || mod == null || !mod.value().equals(modId.group(1))) {
            throw new IllegalStateException(modClass + " is not the @Mod that mods.toml names");
        }
        loadingMod = mod.value();
        main.getConstructor().newInstance();
        Game game = new Game();
        game.post(main, Block.class, new RegistryEvent.Register<Block>(block -> game.blocks.put(block.getRegistryName().toString(), block)));
        game.post(main, Item.class, new RegistryEvent.Register<Item>(item -> game.items.put(item.getRegistryName().toString(), item)));
        return game;
    }

    private void post(Class<?> main, Class<?> type, RegistryEvent event) throws Exception {
        // Only classes nested in the @Mod class are scanned, and only their MOD-bus methods whose
        // event type argument matches; Forge finds subscriber classes by scanning the whole mod.
        for (Class<?> subscriber : main.getDeclaredClasses()) {
            Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            for (Method method : subscriber.getMethods()) {
                if (bus != null && bus.bus() == Mod.EventBusSubscriber.Bus.MOD && method.isAnnotationPresent(SubscribeEvent.class)
                        && ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == type) {
                    method.invoke(null, event);
                }
            }
        }
    }

    public Item item(String name) {
        if (!items.containsKey(name)) {
            throw new IllegalArgumentException("no item " + name);
        }
        return items.get(name);
    }

    /** The block item builds the context and sets the placement state with flags 11. */
    public BlockState place(String item, BlockPos pos, Direction looking) {
        // Unlike the game's BlockItem, nothing checks that the spot is free or replaceable, and no
        // placed-by hook runs afterwards.
        Block block = ((BlockItem) item(item)).getBlock();
        world.func_180501_a(pos, block.func_196258_a(new BlockItemUseContext(world, pos, looking)), 11);
        return world.func_180495_p(pos);
    }

    public ActionResultType use(String item, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // The game passes the clicked face and point as the last argument; here it is null.
        return state.func_177230_c().func_225533_a_(state, world, pos, new PlayerEntity(new ItemStack(item(item))), Hand.MAIN_HAND, null);
    }

    public void rain(BlockPos pos) {
        world.raining = true;
        // The game calls this hook from its random weather tick, on the block under the top
        // height. Here it runs at once on the given block, and raining stays true afterwards.
        world.func_180495_p(pos).func_177230_c().func_176224_k(world, pos);
    }

    public void randomTick(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_177230_c().func_149653_t(state)) {
            state.func_177230_c().func_225542_b_(state, world, pos, world.field_73012_v);
        }
    }

    /** As a structure places it: no neighbour updates. */
    public void rotate(BlockPos pos, Rotation rotation) {
        world.func_180501_a(pos, world.func_180495_p(pos).func_185907_a(rotation), 18);
    }

    public void mirror(BlockPos pos, Mirror mirror) {
        BlockState state = world.func_180495_p(pos);
        world.func_180501_a(pos, state.func_177230_c().func_185471_a(state, mirror), 18);
    }

    /** Air is set, then the old block hears that a player broke it; returns the world events played. */
    public List<List<Object>> breakBlock(BlockPos pos) {
        int before = world.events.size();
        BlockState state = world.func_180495_p(pos);
        // Unlike the game, the block's harvest hook, with its break effects and drops, never runs;
        // only the destroy hook runs, after air is set.
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        state.func_177230_c().func_176206_d(world, pos, state);
        return world.events.subList(before, world.events.size());
    }

    String run(String[] words) {
        if (words[0].equals("clear")) {
            world.raining = false;
            return "raining=false";
        }
        if (words[0].equals("temperature")) {
            world.biome.temperature = Float.parseFloat(words[1]);
            return "temperature=" + world.biome.temperature;
        }
        int at = words[0].equals("place") || words[0].equals("use") ? 2 : 1;
        BlockPos pos = new BlockPos(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
        String extra = "";
        switch (words[0]) {
            case "place": place(words[1], pos, Direction.valueOf(words[5].toUpperCase())); break;
            case "use": extra = " result=" + use(words[1], pos); break;
            case "water": world.fluids.put(pos, Fluids.field_204546_a.func_207204_a(false)); break;
            case "rain": rain(pos); break;
            case "tick": randomTick(pos); break;
            case "rotate": rotate(pos, Rotation.valueOf(words[4].toUpperCase())); break;
            case "mirror": mirror(pos, Mirror.valueOf(words[4].toUpperCase())); break;
            case "break": extra = " events=" + breakBlock(pos); break;
            case "show": break;
            default: throw new IllegalArgumentException("unknown command " + words[0]);
        }
        BlockState state = world.func_180495_p(pos);
        if (words[0].equals("show")) {
            Block block = state.func_177230_c();
            extra = " outline=" + block.func_220053_a(state, world, pos, null) + " fluid=" + block.func_204507_t(state) + " resistance=" + block.func_149638_a();
        }
        return pos + " " + state + extra;
    }

    public static void main(String[] args) throws Exception {
        Game game = load(args[0]);
        System.out.println("blocks: " + String.join(" ", game.blocks.keySet()));
        System.out.println("items: " + String.join(" ", game.items.keySet()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) {
                try {
                    System.out.println(game.run(line.split("\\s+")));
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }
}
