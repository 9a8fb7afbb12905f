/*
 * Loads the mod through the Game harness and checks the blocks and items it registers. It also
 * checks that each has its blockstate, models and language entries among the classpath resources
 * under assets/kikoz.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.lists.ItemList;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import net.minecraft.item.BlockItem;
import org.junit.jupiter.api.Test;
import standin.Game;

class KikozTest {

    private static String asset(String path) {
        InputStream in = KikozTest.class.getClassLoader().getResourceAsStream("assets/kikoz/" + path);
        assertNotNull(in, path);
        // The \A delimiter matches only at the start of the input, so next() returns the whole
        // file as one token; an empty file throws NoSuchElementException.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    void loadingRegistersEveryBlockAndItemWithItsAssets() throws Exception {
        Game game = Game.load("com.dortazo.kikoz.Kikoz");
        String[] blocks = {"roof_block", "roof_base", "roof_top", "awning", "rain_gutter"};
        // The keys must come out in registration order.
        assertEquals(Arrays.asList("kikoz:roof_block", "kikoz:roof_base", "kikoz:roof_top", "kikoz:awning", "kikoz:rain_gutter"), Arrays.asList(game.blocks.keySet().toArray()));
        assertSame(game.items.get("kikoz:roofing_hammer"), ItemList.roofing_hammer);
        String lang = asset("lang/en_us.json");
        for (String block : blocks) {
            // Each block's item must wrap the very same registered block instance.
            assertSame(game.blocks.get("kikoz:" + block), ((BlockItem) game.item("kikoz:" + block)).getBlock());
            assertTrue(asset("blockstates/" + block + ".json").contains("\"kikoz:block/" + block + "\""));
            asset("models/block/" + block + ".json");
            asset("models/item/" + block + ".json");
            assertTrue(lang.contains("\"block.kikoz." + block + "\""), block);
        }
        asset("models/item/roofing_hammer.json");
        assertTrue(lang.contains("\"item.kikoz.roofing_hammer\""));
        asset("textures/block/placeholder.png");
        // Six items: the hammer plus one BlockItem per block.
        assertEquals(6, game.items.size());
    }
}
