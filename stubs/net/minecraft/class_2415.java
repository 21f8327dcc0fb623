// Stand-in: BlockMirror.
package net.minecraft;

public enum class_2415 {
  field_11302, field_11300, field_11301;

  public class_2350 method_10343(class_2350 side) {
    return this == field_11300 && side.z != 0 || this == field_11301 && side.x != 0 ? side.method_10153() : side;
  }
}
