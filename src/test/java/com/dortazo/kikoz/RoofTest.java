/*
 * Checks the three roof pieces, on a freshly loaded Game for each test. It covers facing on
 * placement, outlines per facing against each class's getBoundingBox, rotation and mirroring,
 * waterlogging and water ticks, the break event, pathfinding and harvest level.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dortazo.kikoz.objects.roofs.RoofBase;
import com.dortazo.kikoz.objects.roofs.RoofBlock;
import com.dortazo.kikoz.objects.roofs.RoofTop;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class RoofTest {
    static final String[] ROOFS = {"kikoz:roof_block", "kikoz:roof_base", "kikoz:roof_top"};
    Game game;

    @BeforeEach
    void load() throws Exception {
        game = Game.load("com.dortazo.kikoz.Kikoz");
    }

    @Test
    void placedRoofFacesAQuarterClockwiseAndIsDryEvenInWater() {
        BlockPos wet = new BlockPos(0, 64, 5);
        game.world.fluids.put(wet, Fluids.field_204546_a.func_207204_a(false));
        for (int i = 0; i < ROOFS.length; i++) {
            // Given NORTH, each piece faces east, a quarter turn clockwise.
            assertEquals(ROOFS[i] + "[facing=east,waterlogged=false]", game.place(ROOFS[i], new BlockPos(i, 64, 0), Direction.NORTH).toString());
        }
        // Given WEST in still water, it faces north and is still not waterlogged.
        assertEquals("kikoz:roof_top[facing=north,waterlogged=false]", game.place("kikoz:roof_top", wet, Direction.WEST).toString());
    }

    private String outline(String roof, Direction facing) {
        Block block = game.blocks.get(roof);
        // This works for all three classes only because they share RoofBlock.FACING; a state
        // lacking that property throws.
        BlockState state = block.func_176223_P().func_206870_a(RoofBlock.FACING, facing);
        return block.func_220053_a(state, game.world, new BlockPos(0, 64, 0), null).toString();
    }

    @Test
    void outlinesFollowFacingAndBoundingBoxAgrees() {
        // roof_block fills the cell except for the top 0.01 pixel, whatever the facing.
        assertEquals("[0, 0, 0, 16, 15.99, 16]", outline("kikoz:roof_block", Direction.NORTH));
        assertEquals("[0, 0, 0, 16, 15.99, 16]", outline("kikoz:roof_block", Direction.EAST));
        // roof_top is a 4-pixel slab plus a box 8 pixels wide and 8 high, running along z when
        // facing south and along x when facing west.
        assertEquals("[0, 0, 0, 16, 4, 16] [4, 0, 0, 12, 8, 16]", outline("kikoz:roof_top", Direction.SOUTH));
        assertEquals("[0, 0, 0, 16, 4, 16] [0, 0, 4, 16, 8, 12]", outline("kikoz:roof_top", Direction.WEST));
        // roof_base is a half slab plus an upper box that reaches 7 pixels past the west edge when
        // facing north and past the north edge when facing east.
        assertEquals("[0, 0, 0, 16, 8, 16] [-7, 8, 0, 8, 16, 16]", outline("kikoz:roof_base", Direction.NORTH));
        assertEquals("[0, 0, 0, 16, 8, 16] [0, 8, -7, 16, 16, 8]", outline("kikoz:roof_base", Direction.EAST));
        // Each class's getBoundingBox gets the roof_block state and must match that class's own
        // outline for the facing.
        for (Direction facing : Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
            BlockState state = game.blocks.get("kikoz:roof_block").func_176223_P().func_206870_a(RoofBlock.FACING, facing);
            BlockPos pos = new BlockPos(0, 64, 0);
            assertEquals(outline("kikoz:roof_block", facing), ((RoofBlock) game.blocks.get("kikoz:roof_block")).getBoundingBox(state, pos).toString());
            assertEquals(outline("kikoz:roof_base", facing), ((RoofBase) game.blocks.get("kikoz:roof_base")).getBoundingBox(state, pos).toString());
            assertEquals(outline("kikoz:roof_top", facing), ((RoofTop) game.blocks.get("kikoz:roof_top")).getBoundingBox(state, pos).toString());
        }
    }

    @Test
    void rotationTurnsFacingOnlyAndMirrorKeepsTheState() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Placing with NORTH gives east; waterlogged is then forced on by writing the state.
        game.world.func_180501_a(pos, game.place("kikoz:roof_base", pos, Direction.NORTH).func_206870_a(RoofBlock.WATERLOGGED, true), 18);
        game.rotate(pos, Rotation.CLOCKWISE_90);
        // A clockwise quarter turn takes east to south and keeps the water.
        assertEquals("kikoz:roof_base[facing=south,waterlogged=true]", game.world.func_180495_p(pos).toString());
        game.mirror(pos, Mirror.LEFT_RIGHT);
        // Neither mirror changes these pieces.
        game.mirror(pos, Mirror.FRONT_BACK);
        assertEquals("kikoz:roof_base[facing=south,waterlogged=true]", game.world.func_180495_p(pos).toString());
    }

    @Test
    void waterloggedRoofReportsStillWaterAndSchedulesWaterOnNeighbourUpdate() {
        BlockPos pos = new BlockPos(0, 64, 0);
        game.world.func_180501_a(pos, game.place("kikoz:roof_top", pos, Direction.NORTH).func_206870_a(RoofBlock.WATERLOGGED, true), 18);
        BlockState state = game.world.func_180495_p(pos);
        assertEquals("water[falling=false]", state.func_177230_c().func_204507_t(state).toString());
        // Writing the state directly scheduled nothing.
        assertEquals(0, game.world.func_205219_F_().scheduled.size());
        // The block placed above updates this cell, which schedules one water tick with delay 5.
        game.place("kikoz:roof_block", pos.func_177984_a(), Direction.NORTH);
        assertEquals(Arrays.asList(Arrays.asList(pos, Fluids.field_204546_a, 5)), game.world.func_205219_F_().scheduled);
    }

    @Test
    void breakingARoofPiecePlaysWorldEvent1029There() {
        BlockPos pos = new BlockPos(3, 64, -2);
        game.place("kikoz:roof_block", pos, Direction.SOUTH);
        // The piece faces south here; breaking it plays world event 1029 at the cell with data 0.
        assertEquals(Arrays.asList(Arrays.asList(1029, pos, 0)), game.breakBlock(pos));
    }

    @Test
    void noPieceLetsMobsPathThroughAndEachHarvestsAtLevelOne() {
        // All five registered blocks, awning and gutter included, must block every path type and
        // harvest at level 1.
        for (Block block : game.blocks.values()) {
            BlockState state = block.func_176223_P();
            for (PathType type : PathType.values()) {
                assertFalse(block.func_196266_a(state, game.world, new BlockPos(0, 64, 0), type), block.getRegistryName().toString());
            }
            assertEquals(1, block.getHarvestLevel(state));
        }
    }
}
