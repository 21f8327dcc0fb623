// Stand-in: the host (Fabric Loader and the game), run by the start command.
package example;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Example {
  public static final class_2338 CHEST = new class_2338(0, 64, 0), EXPORTER = new class_2338(0, 65, 0), MEMORY = new class_2338(2, 65, 0);

  public static void main(String[] args) throws Exception {
    start();
    class_1937 world = build();
    class_1263 memory = (class_1263) world.method_8321(MEMORY), chest = (class_1263) world.method_8321(CHEST);
    memory.method_5447(0, new class_1799(item("storage_blank_block"), 3));
    memory.method_5447(1, new class_1799(item("storage_memory_block"), 2));
    class_1657 player = new class_1657();
    player.method_6122(class_1268.field_5808, new class_1799(item("storage_memory_block"), 1));
    world.method_8320(EXPORTER).method_26204().method_9534(world.method_8320(EXPORTER), world, EXPORTER, player, class_1268.field_5808, null);
    for (int tick = 0; tick < 5; tick++) {
      world.method_18471();
    }
    for (int slot = 0; slot < 27; slot++) {
      class_1799 stack = chest.method_5438(slot);
      if (!stack.method_7960()) {
        System.out.println("Chest: " + stack.method_7947() + " x " + stack.method_7909().method_7848().method_10851());
      }
    }
  }

  public static void start() throws Exception {
    // Only this mod's first main entrypoint runs, while Fabric Loader runs every main entrypoint
    // of every loaded mod.
    String entrypoint = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
        .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
    ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
  }

  // A chest, an exporter on it, then a blank block and a memory to the east.
  public static class_1937 build() {
    class_1937 world = new class_1937(false);
    world.method_8501(CHEST, class_2246.field_10034.method_9564());
    String[] names = {"item_exporter", "storage_blank_block", "storage_memory_block"};
    for (int x = 0; x < 3; x++) {
      place(world, new class_2338(x, 65, 0), class_7923.field_41175.method_10223(new class_2960("on1chest", names[x])), class_2350.field_11036);
    }
    return world;
  }

  // As the game places a block clicked on the given face.
  public static class_2680 place(class_1937 world, class_2338 pos, class_2248 block, class_2350 side) {
    world.method_8501(pos, block.method_9605(new class_1750(world, pos, side)));
    return world.method_8320(pos);
  }

  public static class_1792 item(String name) {
    return class_7923.field_41178.method_10223(new class_2960("on1chest", name));
  }
}
