/*
 * Returns front as a percentage of end; for example, 3 and 4 give 75.0.
 */
package com.ai.aif.csf.common.function;

public class Functions {

  public static double percentage(double front, double end) {
    return front * 100 / end;
  }

}
