package com.beltato.xylive.tools.source;

/**
 * Names the Aria download groups. getSourceType maps an alias back to its constant, and any other
 * string, including null, gives NOW.
 */
public enum SourceType {
    NOW(""), SYS("SYS"), JBS("JBS");

    private String type;

    SourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static SourceType getSourceType(String type) {
        SourceType sourceType = NOW;
        if ("SYS".equals(type)) {
            sourceType = SYS;
        } else if ("JBS".equals(type)) {
            sourceType = JBS;
        }
        return sourceType;
    }
}
