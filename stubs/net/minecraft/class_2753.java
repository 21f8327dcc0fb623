// Stand-in: DirectionProperty.
package net.minecraft;

public class class_2753 extends class_2769<class_2350> {
  class_2753() { super(class_2350.field_11033); }
}
