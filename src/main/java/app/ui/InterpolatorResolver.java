/*
 * Turns a theme attribute into a TimeInterpolator. resolveInterpolator gets the context's theme
 * through a reflectively looked-up method and resolves the attribute. A string value is then
 * either parsed inline by parseInterpolator or loaded as an interpolator resource.
 * parseInterpolator accepts a four-number control-point form or a path-data form, and both rely on
 * hasPrefix and stripPrefix treating a spec as prefix, opening token, body and closing character.
 * The prefixes, separator, reflective names and error texts are rebuilt at runtime from code
 * points with keys taken from RandomSource, ShiftSeed or SeedGenerator.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Resolves interpolators and integer values from theme attributes. */
public class InterpolatorResolver {
  /**
   * These four constants are assigned once, in the static initializer below.
   */
  public static final String SPEC_TOKEN;
  public static final String SPEC_KEYWORD;
  public static final String SPEC_LABEL;
  public static final String SPEC_MARKER;

  static {
    {
      // Each character's key mixes a KeyTable entry, cycled by position, with twice base plus
      // position times step.
      int seedKey = RandomSource.nextInt2() ^ 0x29b806da;
      short base = (short) (RandomSource.nextInt2() ^ (0x15190606 ^ 0x4d967572 ^ 0x588f4e94));
      short step = (short) (RandomSource.nextInt2() ^ seedKey);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      // CharCodec.forCodePoint picks a table for each code point, and toIndex and fromIndex shift
      // within that table. The output therefore has one code point per code point read.
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        int key = KeyTable.KEYS[count % KeyTable.KEYS.length] ^ (base + base + count * step);
        codePoints[count] = table.fromIndex(key + table.toIndex(codePoint));
        count++;
      }
      SPEC_TOKEN = new String(codePoints, 0, count);
    }
    {
      // SPEC_KEYWORD comes from StringDecoder.decode with two short keys derived from
      // RandomSource.
      int pairKey = RandomSource.nextInt2() ^ (0x17e472eb ^ 0x9926e8b0);
      SPEC_KEYWORD =
          StringDecoder.decode(
              "",
              (short) (RandomSource.nextInt2() ^ pairKey),
              (short) (RandomSource.nextInt2() ^ (0x497eff91 ^ 0x497edf5b)));
    }
    {
      // Unlike the other blocks, this key comes from ShiftSeed. Each character is shifted back by
      // the key XORed with its position.
      short key = (short) (ShiftSeed.getSeed() ^ (0x156f7426 ^ 0xea90a229));
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (key ^ count));
        count++;
      }
      SPEC_LABEL = new String(codePoints, 0, count);
    }
    {
      // Each character here is shifted forward by twice the key plus its position.
      short key = (short) (RandomSource.nextInt2() ^ (0x729cdedf ^ 0x2ecf85fa ^ 0x5c5356fc));
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        codePoints[count] = table.fromIndex(key + key + count + table.toIndex(codePoint));
        count++;
      }
      SPEC_MARKER = new String(codePoints, 0, count);
    }
  }

  /**
   * Reads one control-point value and requires it to lie in the closed range 0 to 1. For example,
   * "0.4" is returned, while "1.2" throws IllegalArgumentException with 1.2 appended to the
   * message. Non-numeric text throws NumberFormatException from Float.parseFloat.
   */
  public static float parseFloatAt(String[] parts, int index) {
    float value = Float.parseFloat(parts[index]);
    if (value < 0f || value > 1f) {
      short key = (short) (RandomSource.nextInt2() ^ 0x7c1b);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        codePoints[count] = table.fromIndex((key ^ count) + table.toIndex(codePoint));
        count++;
      }
      throw new IllegalArgumentException(new String(codePoints, 0, count) + value);
    }
    return value;
  }

  /**
   * Delegates to ResourceUtils.getAttrIntOrDefault, passing defaultValue through as the fallback.
   */
  public static int resolveAttrInt(Context context, int attrId, int defaultValue) {
    return ResourceUtils.getAttrIntOrDefault(context, attrId, defaultValue);
  }

  /**
   * Returns true when hasPrefix accepts value for either of two runtime-built prefixes, checked in
   * turn. The second prefix is only built if the first check fails. A string accepted here is
   * parsed inline by resolveInterpolator instead of being loaded as a resource.
   */
  public static boolean isInterpolatorSpec(String value) {
    short offset = (short) (SeedGenerator.getSeed() ^ 0x5d8d);
    short shift = (short) (SeedGenerator.getSeed() ^ 0x4758);
    int[] firstPoints = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstCount = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      firstPoints[firstCount] =
          table.fromIndex(table.toIndex(codePoint) - (offset + firstCount) + shift);
      firstCount++;
    }
    if (hasPrefix(value, new String(firstPoints, 0, firstCount))) {
      return true;
    }
    short base = (short) (RandomSource.nextInt2() ^ 0x170);
    int[] secondPoints = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondCount = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      int key = KeyTable.KEYS[secondCount % KeyTable.KEYS.length] ^ (base + base + secondCount);
      secondPoints[secondCount] = table.fromIndex(key + table.toIndex(codePoint));
      secondCount++;
    }
    return hasPrefix(value, new String(secondPoints, 0, secondCount));
  }

  /**
   * Resolves attrId against the context's theme. A missing attribute returns defaultInterpolator.
   * A string value is parsed or loaded as a resource, and any other value type throws
   * IllegalArgumentException.
   */
  public static TimeInterpolator resolveInterpolator(
      Context context, int attrId, TimeInterpolator defaultInterpolator) {
    TypedValue typedValue = new TypedValue();
    Object themeObject;
    try {
      // The class name and method name used to reach the theme are rebuilt here, before any
      // reflection takes place.
      short classKey = (short) (RandomSource.nextInt2() ^ 0x26b8);
      int[] classPoints = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classCount = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        classPoints[classCount] = table.fromIndex(classKey + classCount + table.toIndex(codePoint));
        classCount++;
      }
      Class<?> ownerClass = Class.forName(new String(classPoints, 0, classCount));
      short methodBase = (short) (RandomSource.nextInt2() ^ 0x319f);
      short methodStep = (short) (RandomSource.nextInt2() ^ 0x2827);
      int[] methodPoints = new int["".length()];
      CodePointReader methodReader = new CodePointReader("");
      int methodCount = 0;
      while (methodReader.hasNext()) {
        int codePoint = methodReader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        int key =
            KeyTable.KEYS[methodCount % KeyTable.KEYS.length] ^ (methodCount * methodStep + methodBase);
        methodPoints[methodCount] = table.fromIndex(table.toIndex(codePoint) - key);
        methodCount++;
      }
      // getMethod finds a public no-argument method by that name. Invoking it on context yields
      // the object that is later cast to Resources.Theme, so a result of another type fails at
      // that cast with ClassCastException.
      Method accessor = ownerClass.getMethod(new String(methodPoints, 0, methodCount));
      accessor.setAccessible(true);
      themeObject = accessor.invoke(context);
    } catch (InvocationTargetException error) {
      throw sneakyThrow(error.getCause());
    } catch (Exception error) {
      throw sneakyThrow(error);
    }
    // With resolveRefs true, resolveAttribute follows references to the final value. A false
    // result means the theme lacks the attribute, so the default is used.
    if (!((Resources.Theme) themeObject).resolveAttribute(attrId, typedValue, true)) {
      return defaultInterpolator;
    }
    // Only string values are handled. A spec string is parsed inline; otherwise resourceId is
    // loaded through AnimationUtils.loadInterpolator.
    if (typedValue.type == TypedValue.TYPE_STRING) {
      String value = String.valueOf(typedValue.string);
      if (isInterpolatorSpec(value)) {
        return parseInterpolator(value);
      }
      return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
    }
    // Any non-string attribute type ends here with an IllegalArgumentException whose message is
    // rebuilt at runtime.
    short key = (short) (RandomSource.nextInt2() ^ 0xffff897b);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (key + key + key + count));
      count++;
    }
    throw new IllegalArgumentException(new String(codePoints, 0, count));
  }

  /**
   * Tries the control-point form first, then the path form. A value matching neither throws
   * IllegalArgumentException with the value appended.
   */
  public static TimeInterpolator parseInterpolator(String value) {
    String pointsPrefix = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x6318));
    if (hasPrefix(value, pointsPrefix)) {
      // stripPrefix removes the prefix, one opening character and the last character, leaving only
      // the argument list.
      String arguments = stripPrefix(value, pointsPrefix);
      short base = (short) (RandomSource.nextInt2() ^ 0x4b49);
      short shift = (short) (RandomSource.nextInt2() ^ 0x2d6c);
      int[] separatorPoints = new int["".length()];
      CodePointReader separatorReader = new CodePointReader("");
      int separatorCount = 0;
      while (separatorReader.hasNext()) {
        int codePoint = separatorReader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        separatorPoints[separatorCount] =
            table.fromIndex(base + separatorCount + table.toIndex(codePoint) + shift);
        separatorCount++;
      }
      String[] parts = arguments.split(new String(separatorPoints, 0, separatorCount));
      // Exactly four parts are required, each checked by parseFloatAt to lie within 0 to 1. They
      // become the two control points of a cubic curve running from (0,0) to (1,1).
      if (parts.length == 4) {
        return PathInterpolatorCompat.create(
            parseFloatAt(parts, 0), parseFloatAt(parts, 1), parseFloatAt(parts, 2), parseFloatAt(parts, 3));
      }
      short key = (short) (ShiftSeed.getSeed() ^ 0xffffae19);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec table = CharCodec.forCodePoint(codePoint);
        codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (key + count));
        count++;
      }
      // Any other count ends here; three parts, for example, throw with 3 appended to the message.
      throw new IllegalArgumentException(new String(codePoints, 0, count) + parts.length);
    }
    String pathPrefix =
        StringDecoder.decode(
            "", (short) (RandomSource.nextInt2() ^ 0xffffe616), (short) (RandomSource.nextInt2() ^ 0xffffc9a2));
    if (hasPrefix(value, pathPrefix)) {
      String path = stripPrefix(value, pathPrefix);
      // The body is parsed as SVG path data by PathParser, and the interpolator follows that path.
      return PathInterpolatorCompat.create(PathParser.createPathFromPathData(path));
    }
    short base = (short) (ShiftSeed.getSeed() ^ 0xffffd603);
    short shift = (short) (ShiftSeed.getSeed() ^ 0xffffd619);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      codePoints[count] = table.fromIndex(base + count + table.toIndex(codePoint) - shift);
      count++;
    }
    throw new IllegalArgumentException(new String(codePoints, 0, count) + value);
  }

  /** Returns the text after the prefix and one more character, without the last character. */
  public static String stripPrefix(String value, String prefix) {
    // Assumes hasPrefix already passed. For example, a prefix of length 5 in a value of length 20
    // gives substring(6, 19), which is characters 6 through 18. A value shorter than the prefix
    // plus two characters throws StringIndexOutOfBoundsException.
    int start = prefix.length() + 1;
    int end = value.length() - 1;
    return value.substring(start, end);
  }

  /** Checks that the value starts with the prefix plus an opening token and ends with a closing token. */
  public static boolean hasPrefix(String value, String prefix) {
    short base = (short) (RandomSource.nextInt2() ^ 0x63ef);
    short step = (short) (RandomSource.nextInt2() ^ 0x5ab3);
    int[] openingPoints = new int["".length()];
    CodePointReader openingReader = new CodePointReader("");
    int openingCount = 0;
    while (openingReader.hasNext()) {
      int codePoint = openingReader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      int key = openingCount * step ^ base;
      openingPoints[openingCount] = table.fromIndex(key + table.toIndex(codePoint));
      openingCount++;
    }
    // The opening token is joined to prefix, so both must match together at the start. On a
    // mismatch the method returns false before building the closing token.
    if (!value.startsWith(prefix + new String(openingPoints, 0, openingCount))) {
      return false;
    }
    // Only the end of value is compared against the closing token; the body between the tokens is
    // not inspected.
    short offset = (short) (RandomSource.nextInt2() ^ 0x6fa1);
    int[] closingPoints = new int["".length()];
    CodePointReader closingReader = new CodePointReader("");
    int closingCount = 0;
    while (closingReader.hasNext()) {
      int codePoint = closingReader.next();
      CharCodec table = CharCodec.forCodePoint(codePoint);
      closingPoints[closingCount] =
          table.fromIndex(table.toIndex(codePoint) - (offset + offset + closingCount));
      closingCount++;
    }
    return value.endsWith(new String(closingPoints, 0, closingCount));
  }

  /** Rethrows any throwable unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, the unchecked cast to T is never checked, so the original throwable
    // propagates as is. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...) so the compiler sees the path end.
    throw (T) thrown;
  }
}
