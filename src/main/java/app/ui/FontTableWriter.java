package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Записывает таблицу шрифтовых символов в поток.
 */
public class FontTableWriter {

    public static final short TABLE_VERSION = 0x54;

    // записывается в первый зарезервированный байт
    public static final byte HEADER_SIZE = 64;

    public static final int NO_VALUE = -1;

    // заголовок таблицы шрифтовых символов
    public final StreamHeader header;

    public final byte[] reserved = new byte[64];

    // массив заголовков файлов
    public final FileHeader[] entries;

    // смещение данных символа для каждого кода символа;
    // для кодов, которых нет в наборе, записывается -1
    public final int[] glyphIndexMap;

    /**
     * Количество кодов символов
     */
    public final int glyphCount;

    public FontTableWriter(List<Item> items, Set<Short> charachterCodes, int glyphCount) {
        this.glyphCount = glyphCount;
        reserved[0] = HEADER_SIZE;
        entries = new FileHeader[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            entries[i] = new FileHeader(i, Item.dataOf(item));
        }

        glyphIndexMap = new int[glyphCount];
        int j = 0;
        for (short charCode = 0; charCode < glyphCount; ++charCode) {
            if (charachterCodes.contains(charCode)) {
                glyphIndexMap[charCode] = j;
                j += 16;
            } else {
                glyphIndexMap[charCode] = NO_VALUE;
            }
        }

        header = new StreamHeader((short) 0x201, TABLE_VERSION, getTotalSize());
    }

    public int getTotalSize() {
        return (int) route(64369);
    }

    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    /**
     * Записывает в поток данных:
     * заголовок таблицы шрифтовых символов
     * данные из заголовка
     * массив данных соответствия кода символа к его данным в массиве данных о файлах
     * идентификаторы текста таблицы шрифтовых символов
     *
     * @param outputStream - поток записи данных таблицы в файл шрифта
     * @throws IOException - ошибка при записи данных в поток
     */
    public void writeTo(ByteArrayOutputStream outputStream) throws IOException {
        route(21458, outputStream);
    }

    private Object route(int op, Object... args) {
        try {
            switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1: // getTotalSize
                    return entries.length * 16 + getDataSize();
                case 2: { // writeTo
                    ByteArrayOutputStream outputStream = (ByteArrayOutputStream) args[0];
                    header.writeTo(outputStream);
                    outputStream.write(new byte[]{ResourceMapEncoder.getLastId(), 0, 0, 0});
                    outputStream.write(ResourceMapEncoder.toBytes(glyphCount));
                    outputStream.write(ResourceMapEncoder.toBytes(getDataSize()));
                    outputStream.write(reserved);
                    for (int indexMap : glyphIndexMap) {
                        outputStream.write(ResourceMapEncoder.toBytes(indexMap));
                    }

                    for (FileHeader header : entries) {
                        header.writeTo(outputStream);
                    }
                    return null;
                }
                case 4: // getDataSize
                    return TABLE_VERSION + getEntryCount();
                case 5: // getEntryCount
                    return 4 * glyphIndexMap.length;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int getDataSize() {
        return (int) route(109668);
    }

    private int getEntryCount() {
        return (int) route(52453);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
