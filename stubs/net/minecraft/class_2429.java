// Stand-in: ConnectingBlock.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_2429 extends class_2248 {
  public static final Map<class_2350, class_2746> field_11329 = new EnumMap<>(Map.of(
      class_2350.field_11043, class_2741.field_12489, class_2350.field_11034, class_2741.field_12487,
      class_2350.field_11035, class_2741.field_12540, class_2350.field_11039, class_2741.field_12527,
      class_2350.field_11036, class_2741.field_12519, class_2350.field_11033, class_2741.field_12546));
  private final float radius;

  public class_2429(float radius, class_4970.class_2251 settings) {
    super(settings);
    this.radius = radius;
  }

  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    double low = 0.5 - radius, high = 0.5 + radius;
    class_265 shape = class_259.method_1081(low, low, low, high, high, high);
    for (Map.Entry<class_2350, class_2746> entry : field_11329.entrySet()) {
      class_2350 side = entry.getKey();
      if (state.method_11654(entry.getValue())) {
        shape = class_259.method_1084(shape, class_259.method_1081(side.x < 0 ? 0 : low, side.y < 0 ? 0 : low, side.z < 0 ? 0 : low,
            side.x > 0 ? 1 : high, side.y > 0 ? 1 : high, side.z > 0 ? 1 : high));
      }
    }
    return shape;
  }
}
