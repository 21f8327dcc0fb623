// Stand-in: Properties.
package net.minecraft;

public class class_2741 {
  public static final class_2753 field_12525 = new class_2753();
  public static final class_2746 field_12489 = new class_2746(), field_12487 = new class_2746(), field_12527 = new class_2746(),
      field_12540 = new class_2746(), field_12519 = new class_2746(), field_12546 = new class_2746(), field_12508 = new class_2746();
}
