/*
 * Runs data generation into a temporary folder and reads back chosen JSON: light-door and
 * blast-door block states and models, a wall's per-side textures, the loot tables and the wrench
 * model; it also checks that a missing existing model stops the run.
 */
package net.ralvoza.scpinternals.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.javafmlmod.Launcher;

class DataGenerationTest {
    /**
     * The path is relative, so the tests must run with the project root as the working directory.
     */
    private static final Path RESOURCES = Path.of("src/main/resources");

    /**
     * JUnit gives each test a new empty folder.
     */
    @TempDir
    Path output;

    private JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    private static List<Float> numbers(JsonArray array) {
        return array.asList().stream().map(number -> number.getAsFloat()).toList();
    }

    @Test
    void generatesBlockStatesModelsItemModelsAndLootTables() throws Exception {
        Launcher.runData(RESOURCES, output);

        JsonObject lightDoor = read("assets/scp_internals/blockstates/light_door.json").getAsJsonObject("variants");
        // The west upper half at stage 5 while opening uses the air model; the east lower half at
        // stage 3 uses the stage 3 model turned 90 degrees.
        assertEquals("minecraft:block/air", lightDoor.getAsJsonObject("facing=west,half=upper,stage=5,opening=true").get("model").getAsString());
        JsonObject stage3East = lightDoor.getAsJsonObject("facing=east,half=lower,stage=3,opening=false");
        assertEquals("scp_internals:block/light_door_stage3", stage3East.get("model").getAsString());
        assertEquals(90, stage3East.get("y").getAsInt());

        JsonObject tile = read("assets/scp_internals/models/block/blastdoor_stage_5_x2_y1.json");
        assertEquals("scp_internals:block/blastdoor_5", tile.getAsJsonObject("textures").get("door").getAsString());
        JsonObject faces = tile.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("faces");
        assertEquals(List.of("north", "south"), List.copyOf(faces.keySet()));
        // 6 columns over 16 units give 8/3 each, so x 2 spans 16/3 to 8; 4 rows give 4 each, and y
        // 1 spans 16 − 2·4 = 8 to 16 − 4 = 12, counting up from the bottom.
        for (String face : faces.keySet()) assertEquals(List.of(16f / 3, 8f, 8f, 12f), numbers(faces.getAsJsonObject(face).getAsJsonArray("uv")));
        // The blast door's item model is its controller tile, x 0, y 0, at stage 0.
        assertEquals("scp_internals:block/blastdoor_stage_0_x0_y0", read("assets/scp_internals/models/item/blast_door.json").get("parent").getAsString());

        JsonObject topWall = read("assets/scp_internals/models/block/az_topwall.json").getAsJsonObject("textures");
        assertEquals(List.of("az_topwall", "az_topwall", "az_topwall", "az_topwall", "ez_topwall_top", "ez_blankwall"),
                Stream.of("north", "south", "east", "west", "up", "down").map(side -> topWall.get(side).getAsString().replace("scp_internals:block/", "")).toList());

        Path lootTables = output.resolve("data/scp_internals/loot_tables/blocks");
        try (Stream<Path> tables = Files.list(lootTables)) {
            // 41 tables is one fewer than the 42 blocks, and light_door's table is the absent one.
            assertEquals(41, tables.count());
        }
        assertFalse(Files.exists(lootTables.resolve("light_door.json")));
        JsonObject pool = read("data/scp_internals/loot_tables/blocks/barred_light.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals("scp_internals:barred_light", pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("minecraft:survives_explosion", pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());

        JsonObject wrench = read("assets/scp_internals/models/item/wrench.json");
        assertEquals("minecraft:item/generated", wrench.get("parent").getAsString());
        assertEquals("scp_internals:item/wrench", wrench.getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void aMissingExistingModelFailsTheRun(@TempDir Path resources) throws Exception {
        try (Stream<Path> files = Files.walk(RESOURCES)) {
            for (Path file : files.toList()) {
                // Path.endsWith compares whole name elements, so every file named exactly
                // button_pad.json is skipped, in any folder.
                if (Files.isRegularFile(file) && !file.endsWith("button_pad.json")) {
                    // Relativizing and then resolving mirrors the folder layout; createDirectories
                    // is needed because Files.copy makes no parent folders.
                    Path copy = resources.resolve(RESOURCES.relativize(file).toString());
                    Files.createDirectories(copy.getParent());
                    Files.copy(file, copy);
                }
            }
        }
        assertEquals("Model at scp_internals:block/button_pad does not exist",
                assertThrows(IllegalStateException.class, () -> Launcher.runData(resources, output)).getMessage());
    }
}
