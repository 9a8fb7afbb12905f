/*
 * Runs the awning and rain gutter through the Game harness: joining on placement, outlines, the
 * roofing hammer, rain and drying, rotation and mirroring, waterlogging and behaviour taken from a
 * model block. Most tests loop over JOINING and expect the same results from both classes.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dortazo.kikoz.lists.ItemList;
import com.dortazo.kikoz.objects.gutters.RainGutter;
import com.dortazo.kikoz.objects.roofs.AwningBlock;
import com.dortazo.kikoz.objects.roofs.RoofObject;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class AwningGutterTest {
    /**
     * Order matters: tests use each name's index to choose cells and to pick the other name.
     */
    static final List<String> JOINING = Arrays.asList("kikoz:awning", "kikoz:rain_gutter");
    Game game;

    @BeforeEach
    void load() throws Exception {
        // Each test starts from a newly loaded Game.
        game = Game.load("com.dortazo.kikoz.Kikoz");
    }

    /**
     * Negative z lies north of a cell.
     */
    private BlockPos at(int x, int z) { return new BlockPos(x, 64, z); }

    private StairsShape shape(BlockPos pos) { return game.world.func_180495_p(pos).func_177229_b(AwningBlock.SHAPE); }

    @Test
    void placedPiecesJoinLikeStairs() throws Exception {
        for (String name : JOINING) {
            // 1 - index swaps 0 and 1, giving the other name.
            String other = JOINING.get(1 - JOINING.indexOf(name));
            // Perpendicular one in front: outer corners; the one already placed re-shapes.
            game.place(name, at(0, 0), Direction.NORTH);
            // (0, -1) lies in front of the north-facing piece; facing west there gives OUTER_LEFT,
            // and facing east at (10, -1) gives OUTER_RIGHT.
            game.place(name, at(0, -1), Direction.WEST);
            game.place(name, at(10, 0), Direction.NORTH);
            game.place(name, at(10, -1), Direction.EAST);
            // Perpendicular one behind: inner corners, on placement.
            game.place(name, at(20, 1), Direction.WEST);
            game.place(name, at(20, 0), Direction.NORTH);
            game.place(name, at(30, 1), Direction.EAST);
            game.place(name, at(30, 0), Direction.NORTH);
            // The side cell continues a run: straight.
            game.place(name, at(41, 0), Direction.NORTH);
            game.place(name, at(40, -1), Direction.WEST);
            game.place(name, at(40, 0), Direction.NORTH);
            // Only the same class joins.
            game.place(other, at(50, -1), Direction.WEST);
            game.place(name, at(50, 0), Direction.NORTH);
            assertEquals(Arrays.asList(StairsShape.OUTER_LEFT, StairsShape.OUTER_RIGHT, StairsShape.INNER_LEFT, StairsShape.INNER_RIGHT, StairsShape.STRAIGHT, StairsShape.STRAIGHT),
                    Arrays.asList(shape(at(0, 0)), shape(at(10, 0)), shape(at(20, 0)), shape(at(30, 0)), shape(at(40, 0)), shape(at(50, 0))), name);
            assertEquals(Direction.WEST, game.world.func_180495_p(at(0, -1)).func_177229_b(AwningBlock.FACING));
            // Still water makes the piece placed there waterlogged; the dry cell at x = 61 gives
            // false.
            game.world.fluids.put(at(60, 0), Fluids.field_204546_a.func_207204_a(false));
            assertEquals(true, game.place(name, at(60, 0), Direction.SOUTH).func_177229_b(AwningBlock.WATERLOGGED), name);
            assertEquals(false, game.place(name, at(61, 0), Direction.SOUTH).func_177229_b(AwningBlock.WATERLOGGED), name);
            // Reloads because the second name reuses these cells.
            load();
        }
    }

    /**
     * Boxes print as min x, y, z, then max x, y, z, in pixels.
     */
    private String outline(String name, StairsShape shape) {
        Block block = game.blocks.get(name);
        return block.func_220053_a(block.func_176223_P().func_206870_a(AwningBlock.SHAPE, shape), game.world, at(0, 0), null).toString();
    }

    @Test
    void outlinesComeFromTheCornerLookup() {
        // Default facing is north: a straight gutter is two 8-pixel quarters across the north
        // half, OUTER_LEFT keeps one of them and INNER_RIGHT adds the south-east quarter.
        assertEquals("[0, 10, 0, 8, 15, 8] [8, 10, 0, 16, 15, 8]", outline("kikoz:rain_gutter", StairsShape.STRAIGHT));
        assertEquals("[0, 10, 0, 8, 15, 8]", outline("kikoz:rain_gutter", StairsShape.OUTER_LEFT));
        assertEquals("[0, 10, 0, 8, 15, 8] [8, 10, 0, 16, 15, 8] [8, 10, 8, 16, 15, 16]", outline("kikoz:rain_gutter", StairsShape.INNER_RIGHT));
        assertEquals("[0, 0, 0, 14, 8, 14]", outline("kikoz:awning", StairsShape.OUTER_RIGHT));
    }

    @Test
    void hammerCyclesTheShapeAndOtherItemsPass() {
        for (String name : JOINING) {
            // There is no reload in this test, so the two names use cells x = 0 and x = 10.
            BlockPos pos = at(JOINING.indexOf(name) * 10, 0);
            game.world.fluids.put(pos, Fluids.field_204546_a.func_207204_a(false));
            // It starts STRAIGHT, so five uses walk all five shapes and return there.
            game.place(name, pos, Direction.EAST);
            for (StairsShape next : Arrays.asList(StairsShape.INNER_LEFT, StairsShape.INNER_RIGHT, StairsShape.OUTER_LEFT, StairsShape.OUTER_RIGHT, StairsShape.STRAIGHT)) {
                assertEquals(ActionResultType.CONSUME, game.use("kikoz:roofing_hammer", pos));
                assertEquals(next, shape(pos));
            }
            // One water tick with delay 5 is scheduled for each hammer use on the waterlogged
            // cell.
            assertEquals(5, Collections.frequency(game.world.func_205219_F_().scheduled, Arrays.asList(pos, Fluids.field_204546_a, 5)));
            BlockState before = game.world.func_180495_p(pos);
            assertEquals(ActionResultType.PASS, game.use("kikoz:roof_block", pos));
            assertEquals(before, game.world.func_180495_p(pos));
            // On the world made with true, the click answers SUCCESS, not CONSUME, and still
            // cycles before's STRAIGHT to INNER_LEFT.
            World client = new World(true);
            assertEquals(ActionResultType.SUCCESS, before.func_177230_c().func_225533_a_(before, client, pos, new PlayerEntity(new ItemStack(ItemList.roofing_hammer)), Hand.MAIN_HAND, null));
            assertEquals(StairsShape.INNER_LEFT, client.func_180495_p(pos).func_177229_b(AwningBlock.SHAPE));
        }
    }

    @Test
    void rainFillsAGutterUnlessTooCold() {
        BlockPos pos = at(0, 0);
        game.place("kikoz:rain_gutter", pos, Direction.NORTH);
        // 0.1 is too cold and 0.15 is warm enough, so the cut-off lies above 0.1 and includes
        // 0.15.
        game.world.biome.temperature = 0.1F;
        game.rain(pos);
        assertFalse(game.world.func_180495_p(pos).toString().contains("water=true"));
        game.world.biome.temperature = 0.15F;
        game.rain(pos);
        assertEquals("kikoz:rain_gutter[facing=north,shape=straight,water=true,waterlogged=false]", game.world.func_180495_p(pos).toString());
    }

    @Test
    void randomTicksDryAWetGutterOnlyWhenItDoesNotRain() {
        BlockPos pos = at(0, 0);
        Block gutter = game.blocks.get("kikoz:rain_gutter");
        game.place("kikoz:rain_gutter", pos, Direction.NORTH);
        assertFalse(gutter.func_149653_t(game.world.func_180495_p(pos)));
        // Seed 42 fixes the rolls: twenty ticks in rain keep the water, and twenty more after the
        // rain stops dry the gutter, which took no random ticks while it was dry.
        game.world.field_73012_v.setSeed(42);
        game.rain(pos);
        for (int i = 0; i < 20; i++) {
            game.randomTick(pos);
        }
        assertEquals("kikoz:rain_gutter[facing=north,shape=straight,water=true,waterlogged=false]", game.world.func_180495_p(pos).toString());
        game.world.raining = false;
        for (int i = 0; i < 20; i++) {
            game.randomTick(pos);
        }
        assertEquals("kikoz:rain_gutter[facing=north,shape=straight,water=false,waterlogged=false]", game.world.func_180495_p(pos).toString());
    }

    @Test
    void rotationTurnsFacingAndMirrorSwapsShapesAsWritten() {
        BlockPos pos = at(0, 0);
        // The state is written directly rather than placed, so no neighbour sets the shape; a
        // clockwise quarter turn takes north to east and keeps OUTER_LEFT.
        game.world.func_180501_a(pos, game.blocks.get("kikoz:rain_gutter").func_176223_P().func_206870_a(AwningBlock.SHAPE, StairsShape.OUTER_LEFT), 18);
        game.rotate(pos, Rotation.CLOCKWISE_90);
        assertEquals("kikoz:rain_gutter[facing=east,shape=outer_left,water=false,waterlogged=false]", game.world.func_180495_p(pos).toString());
        Block awning = game.blocks.get("kikoz:awning");
        BlockState zFacing = awning.func_176223_P().func_206870_a(AwningBlock.SHAPE, StairsShape.OUTER_LEFT);
        BlockState xFacing = awning.func_176223_P().func_206870_a(AwningBlock.FACING, Direction.EAST).func_206870_a(AwningBlock.SHAPE, StairsShape.INNER_LEFT);
        // For a north-facing awning, LEFT_RIGHT turns it south and swaps OUTER_LEFT for
        // OUTER_RIGHT, while FRONT_BACK changes nothing.
        assertEquals("kikoz:awning[facing=south,shape=outer_right,waterlogged=false]", awning.func_185471_a(zFacing, Mirror.LEFT_RIGHT).toString());
        assertEquals(zFacing, awning.func_185471_a(zFacing, Mirror.FRONT_BACK));
        // For an east-facing one, FRONT_BACK turns it west but keeps INNER_LEFT, while LEFT_RIGHT
        // changes nothing.
        assertEquals("kikoz:awning[facing=west,shape=inner_left,waterlogged=false]", awning.func_185471_a(xFacing, Mirror.FRONT_BACK).toString());
        assertEquals(xFacing, awning.func_185471_a(xFacing, Mirror.LEFT_RIGHT));
    }

    @Test
    void waterloggedPiecesReportStillWaterAndScheduleTicks() {
        for (String name : JOINING) {
            BlockPos pos = at(JOINING.indexOf(name) * 10, 0);
            game.world.fluids.put(pos, Fluids.field_204546_a.func_207204_a(false));
            BlockState state = game.place(name, pos, Direction.NORTH);
            assertEquals("water[falling=false]", state.func_177230_c().func_204507_t(state).toString());
            // The block placed above sends the neighbour update that schedules the ticks; only one
            // water tick per cell is expected, which shows that placement in water scheduled none.
            game.place("kikoz:roof_block", pos.func_177984_a(), Direction.NORTH);
        }
        assertEquals(Arrays.asList(Arrays.asList(at(0, 0), Fluids.field_204546_a, 5), Arrays.asList(at(10, 0), Fluids.field_204546_a, 5)), game.world.func_205219_F_().scheduled);
        // Only the gutter also schedules a block tick, with delay 1.
        assertEquals(Arrays.asList(Arrays.asList(at(10, 0), game.blocks.get("kikoz:rain_gutter"), 1)), game.world.func_205220_G_().scheduled);
    }

    @Test
    void delegatedCallbacksReachTheModelState() {
        for (String name : JOINING) {
            // Both report the roof properties' resistance of 10.
            assertEquals(10.0F, game.blocks.get(name).func_149638_a(), name);
            game.place(name, at(0, 0), Direction.NORTH);
            // Breaking plays world event 1029 at the cell with data 0.
            assertEquals(Arrays.asList(Arrays.asList(1029, at(0, 0), 0)), game.breakBlock(at(0, 0)), name);
        }
        // These properties set no resistance, yet both constructor forms, a state or a supplier of
        // one, are expected to report the model block's 1.0.
        BlockState model = new RoofObject("model").func_176223_P();
        AbstractBlock.Properties properties = AbstractBlock.Properties.func_200945_a(null);
        assertEquals(1.0F, new AwningBlock(model, properties).func_149638_a());
        assertEquals(1.0F, new RainGutter(() -> model, properties).func_149638_a());
    }
}
