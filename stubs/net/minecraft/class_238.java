// Stand-in: Box.
package net.minecraft;

/**
 * Corners aren't sorted here, unlike Box.
 */
public record class_238(double field_1323, double field_1322, double field_1321, double field_1320, double field_1325, double field_1324) {}
