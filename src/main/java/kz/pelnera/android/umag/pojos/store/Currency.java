/*
 * Describes a currency by id, code, long and short names and symbol, and cannot be changed once
 * built. Instances come from the Builder, from the TENGE constant, or from JSON deserialization,
 * where the two names use the keys nameLong and nameShort.
 */
package kz.pelnera.android.umag.pojos.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Класс Валюта
 */
public class Currency implements Serializable{
    /**
     * Predefined tenge currency with id 1. Because equality compares codes, any Currency whose
     * code is KZT equals it.
     */
    public static final Currency TENGE = new Currency(1L, "KZT", "тенге", "тг", "₸");
    @Expose private final Long id;
    @Expose private final String code;
    @Expose @SerializedName("nameLong") private final String longName;
    @Expose @SerializedName("nameShort") private final String shortName;
    @Expose private final String symbol;

    /**
     * Used by builder.
     */
    private Currency(Long id, String code, String longName, String shortName,String symbol) {
        this.id = id;
        this.code = code;
        this.longName = longName;
        this.shortName = shortName;
        this.symbol = symbol;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLongName() {
        return longName;
    }

    /**
     * Returns the symbol, so TENGE displays as ₸.
     */
    public String getDisplayName() {
        return symbol;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Two currencies are equal when their codes match, whatever their id, names or symbol. This
     * currency's code must be non-null, because it is dereferenced.
     */
    @Override public boolean equals(Object obj) {
        if(!(obj instanceof Currency)){
            return false;

        }
        return ((Currency)obj).code.equals(code);
    }

    @Override public int hashCode() {
        // Hashes by code alone so it stays consistent with equals; a null code hashes to 0.
        return code == null ? 0 : code.hashCode();
    }

    @Override public String toString() {
        // For TENGE this gives "тенге (₸)".
        return longName + " (" + symbol + ")";
    }

    /**
     * Collects values through chained setters. Fields left unset stay null in the built Currency,
     * and each call to build makes a separate instance.
     */
    public static class Builder {
        @Expose private Long   id;
        @Expose private String code;
        @Expose private String longName;
        @Expose private String shortName;
        @Expose private String symbol;

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setLongName(String longName) {
            this.longName = longName;
            return this;
        }

        public Builder setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public Builder setSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public Currency build() {
            return new Currency(id, code, longName, shortName, symbol);
        }
    }
}
