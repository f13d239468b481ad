// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration extends HashMap<String, Object> {
    // Walks a dotted path; null where absent.
    public String getString(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
