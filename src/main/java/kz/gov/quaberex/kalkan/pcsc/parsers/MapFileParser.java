package kz.gov.quaberex.kalkan.pcsc.parsers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * It implements file format parsing for map table
 *
 */
public class MapFileParser {

    private static final byte[] MAPFILE_HEADER = {};
    private HashMap<Byte, String> mapFile = null;
    private HashMap<String, Byte> revMapFile = null;
    private byte lastId = 0;
    private byte newId = 0;
    private short size = 0;
    private byte[] mapData = null;

    // parses entries of the form ID byte, value, 0x00
    public MapFileParser(byte[] mapData) {
        mapFile = new HashMap<Byte, String>();
        revMapFile = new HashMap<String, Byte>();
        if (mapData == null) {
            mapData = MAPFILE_HEADER;
        }
        this.mapData = mapData;
        size = (short) mapData.length;
        int idx = 4;
        for (int i = 4; i < mapData.length; i++) {
            if (mapData[i] == 0x00) {
                mapFile.put(mapData[idx], new String(mapData, idx + 1, i - idx - 1));
                revMapFile.put(new String(mapData, idx + 1, i - idx - 1), mapData[idx]);
                lastId = mapData[idx];
                idx = i + 1;
            }
        }
        newId = (byte) (lastId + (byte) 1);
    }

    /**
     * Returns lastId
     *
     * @return lastId
     */
    public byte getLastId() {
        return lastId;
    }

    /**
     * Returns generated newId
     *
     * @return newId
     */
    public byte getNewId() {
        return newId;
    }

    /**
     * Returns data length
     *
     * @return size
     */
    public short getSize() {
        return size;
    }

    /**
     * Returns bytes of aliases
     *
     * @return mapData
     */
    public byte[] getMapData() {
        return mapData;
    }

    /**
     * Returns id to alias mapping
     *
     * @return mapFile
     */
    public HashMap<Byte, String> getMapFile() {
        return mapFile;
    }

    /**
     * Returns alias to id mapping
     *
     * @return revMapFile
     */
    public HashMap<String, Byte> getRevMapFile() {
        return revMapFile;
    }

    /**
     * Writes new alias in\out the scope of this array
     *
     * @param alias - alias name
     * @param delEntry - true => delete alias
     */
    public byte[] updateData(String alias, boolean delEntry) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        if (delEntry) { // remove from internal structure
            mapFile.remove(revMapFile.get(alias));
            revMapFile.remove(alias);
            baos.write(MAPFILE_HEADER);
            for (Map.Entry<Byte, String> entry : mapFile.entrySet()) {
                baos.write(entry.getKey());
                baos.write(entry.getValue().getBytes());
                baos.write(0x00);
            }
        } else { // insert new value
            baos.write(getMapData());
            baos.write(getNewId());
            baos.write(alias.getBytes());
            baos.write(0x00);
            baos.close();
        }
        mapData = baos.toByteArray();
        size = (short) mapData.length;
        return getMapData();
    }
}
