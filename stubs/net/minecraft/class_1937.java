// Stand-in: World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1936 {
  public final boolean field_9236;
  public final class_5819 field_9229 = new class_5819();
  private final Map<class_2338, class_2680> states = new HashMap<>();
  private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

  public class_1937(boolean isClient) { field_9236 = isClient; }
  public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
  public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
  public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
  /**
   * Fluid ticks are discarded here; the game schedules them.
   */
  public void method_39281(class_2338 pos, class_3611 fluid, int delay) {}
  public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

  public boolean method_8501(class_2338 pos, class_2680 state) {
    states.put(pos, state);
    // The block entity is replaced on every call, even for the same block; the game keeps it.
    blockEntities.remove(pos);
    if (state.method_26204() instanceof class_2343 provider) {
      class_2586 entity = provider.method_10123(pos, state);
      entity.field_11863 = this;
      blockEntities.put(pos, entity);
    }
    for (class_2350 direction : class_2350.values()) {
      class_2338 at = pos.method_10093(direction);
      class_2680 neighbor = method_8320(at);
      states.put(at, neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, at, pos));
    }
    return true;
  }

  public void method_18471() {
    for (Map.Entry<class_2338, class_2586> entry : Map.copyOf(blockEntities).entrySet()) {
      class_2680 state = method_8320(entry.getKey());
      class_5558 ticker = ((class_2343) state.method_26204()).method_31645(this, state, entry.getValue().method_11017());
      if (ticker != null) ticker.method_31663(this, entry.getKey(), state, entry.getValue());
    }
  }
}
