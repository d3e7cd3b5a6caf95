/*
 * Defines the column names and in-memory row shapes for the diary table. NamesColumns supplies the
 * column-name strings. WoDiery supplies the table name and the default ordering that
 * DatabaseOpenHelper uses to create and alter that table. WoDiery mirrors a full row field by
 * field. The smaller WoDieryNote, WoDieryTemp and related classes each carry day, month and year
 * plus one or two values spelled the same as WoDiery's fields. None of these classes touch the
 * database; they only hold names and values.
 */
package com.database;

import android.provider.BaseColumns;

/**
 * Acts only as a container: its members are the constructor and the nested classes, and it holds
 * no state of its own.
 */
public class DatabaseDiary {

    /**
     * NamesColumns is an inner, non-static class, so an instance of it needs an enclosing
     * DatabaseDiary built through this constructor; its String constants are compile-time
     * constants and are reachable without any instance.
     */
    public DatabaseDiary() {
    }
    
    /**
     * Implementing BaseColumns brings in the inherited _ID and _COUNT constants, and _ID is the
     * name DatabaseOpenHelper gives the autoincrement primary key. Each constant is the exact
     * column name written into CREATE TABLE and ALTER TABLE, so changing a value changes the
     * column only for new installs; a table already on a device keeps the old name, and SQL built
     * from the new string would no longer match it.
     */
    public class NamesColumns implements BaseColumns {
        /**
         * The table declares DATE with type LONG, matching the long field in WoDiery, and keeps it
         * separate from the DAY, MONTH and YEAR columns.
         */
        public static final String DATE = "date";
        public static final String NOTE = "note";
        public static final String NACHKONPER = "nachkonper";
        public static final String SYMPTOMS = "symptoms";
        public static final String MOOD = "mood";
        public static final String TABLET = "tablet";
        public static final String SEX = "sex";
        public static final String TEMP = "temp";
        public static final String WEIGHT = "weight";
        public static final String WAIST = "waist";
        public static final String CHEST = "chest";
        public static final String HIP = "hip";
        public static final String PRESSURE = "pressure";
        public static final String HEARTRATE = "heartrate";
        /**
         * The five unit columns are declared with DEFAULT 100. A row inserted without them stores
         * 100, and rows that existed before an upgrade added them also read 100.
         */
        public static final String TEMP_UNIT = "temp_unit";
        public static final String WEIGHT_UNIT = "weight_unit";
        public static final String LENGTH_WAIST_UNIT = "length_waist_unit";
        public static final String LENGTH_CHEST_UNIT = "length_chest_unit";
        public static final String LENGTH_HIP_UNIT = "length_hip_unit";
        /**
         * DAY, MONTH, YEAR and OVUL_TEST are added together in the upgrade steps with DEFAULT 0,
         * so upgraded rows that predate them hold 0 in each until they are rewritten.
         */
        public static final String DAY = "day";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
        public static final String OVUL_TEST = "ovul_test";
        /**
         * MENSTRUATION through CONDOM form the next upgrade group and ORGASM the last; each of
         * them defaults to 0 when added by an upgrade. A new column has to be added here, in
         * onCreate, and in a new onUpgrade step.
         */
        public static final String MENSTRUATION = "menstruation";
        public static final String USERPAR1 = "userpar1";
        public static final String USERPAR2 = "userpar2";
        public static final String USERPAR3 = "userpar3";
        public static final String CONDOM = "condom";
        public static final String ORGASM = "orgasm";
    }

    /**
     * Mirrors one table row: each private field has the same spelling as a NamesColumns constant,
     * and id stands for _ID. There is no validation, so any int, and null for any String, passes
     * through the setters unchanged. A newly built instance holds 0 and null everywhere, including
     * the unit fields, whose columns the database would default to 100 instead.
     */
    public static class WoDiery {
    	/**
    	 * An ORDER BY clause sorting ascending by year, then month, then day. Month is compared
    	 * only when years tie, so year 2 month 1 sorts after year 1 month 12. Rows whose date
    	 * columns an upgrade filled with 0 sort ahead of every dated row.
    	 */
    	public static final String DEFAULT_SORT = "year, month, day";
        /**
         * DatabaseOpenHelper uses this table name in every CREATE, DROP and ALTER statement;
         * changing it would leave an existing table under the old name.
         */
        public static final String TABLE_NAME = "WoDiery";
        /**
         * Backs the DATE column, which the table declares with type LONG.
         */
        private long date;
        private String note;
        private int nachkonper;
        private String symptoms;
        private String mood;
        private String tablet;
        private int sex;
        private int temp;
        private int weight;
        private int waist;
        private int chest;
        private int hip;
        private String pressure;
        private int heartrate;
        /**
         * Backs the _ID column. SQLite assigns that value on insert through AUTOINCREMENT, so it
         * is unique within the table and is not handed out again after a row is deleted.
         */
        private long id;
        /**
         * The five unit fields correspond to the columns the table defaults to 100; here they
         * start at 0 until a setter runs.
         */
        private int temp_unit;
        private int weight_unit;
        private int length_waist_unit;
        private int length_chest_unit;
        private int length_hip_unit;
        /**
         * day, month and year are the sort keys of DEFAULT_SORT. Each is a bare int with no range
         * check, so a month of 0 or 13 is kept exactly as given.
         */
        private int day;
        private int month;
        private int year;
        private int ovul_test;
        private int menstruation;
        private int userpar1;
        private int userpar2;
        private int userpar3;
        private int condom;
        private int orgasm;

        /**
         * Returns the raw long as stored, with no conversion to or from the day, month and year
         * fields.
         */
        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * The getter and setter are spelled differently (getNachKonPer versus setNachKonper), so a
         * text search for one spelling misses the other; the same pair appears in each smaller
         * class below.
         */
        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public String getSymptoms() {
            return symptoms;
        }

        public void setSymptoms(String symptoms) {
            this.symptoms = symptoms;
        }

        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public String getTablet() {
            return tablet;
        }

        public void setTablet(String tablet) {
            this.tablet = tablet;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWaist() {
            return waist;
        }

        public void setWaist(int waist) {
            this.waist = waist;
        }

        public int getChest() {
            return chest;
        }

        public void setChest(int chest) {
            this.chest = chest;
        }

        public int getHip() {
            return hip;
        }

        public void setHip(int hip) {
            this.hip = hip;
        }

        public String getPressure() {
            return pressure;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public int getHeartrate() {
            return heartrate;
        }

        public void setHeartrate(int heartrate) {
            this.heartrate = heartrate;
        }

        /**
         * Returns 0 on an instance whose id was never set, which the AUTOINCREMENT key does not
         * hand out.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getTempUnit() {
            return temp_unit;
        }

        public void setTempUnit(int temp_unit) {
            this.temp_unit = temp_unit;
        }

        public int getWeightUnit() {
            return weight_unit;
        }

        public void setWeightUnit(int weight_unit) {
            this.weight_unit = weight_unit;
        }

        public int getLengthWaistUnit() {
            return length_waist_unit;
        }

        public void setLengthWaistUnit(int length_waist_unit) {
            this.length_waist_unit = length_waist_unit;
        }

        public int getLengthChestUnit() {
            return length_chest_unit;
        }

        public void setLengthChestUnit(int length_chest_unit) {
            this.length_chest_unit = length_chest_unit;
        }

        public int getLengthHipUnit() {
            return length_hip_unit;
        }

        public void setLengthHipUnit(int length_hip_unit) {
            this.length_hip_unit = length_hip_unit;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getOvulTest() {
            return ovul_test;
        }

        public void setOvulTest(int ovul_test) {
            this.ovul_test = ovul_test;
        }

        public int getMenstruation() {
            return menstruation;
        }

        public void setMenstruation(int menstruation) {
            this.menstruation = menstruation;
        }

        /**
         * The getters use the UserPar prefix while the matching setters are setPar1, setPar2 and
         * setPar3; the Par classes below repeat this naming.
         */
        public int getUserPar1() {
            return userpar1;
        }

        public void setPar1(int userpar1) {
            this.userpar1 = userpar1;
        }

        public int getUserPar2() {
            return userpar2;
        }

        public void setPar2(int userpar2) {
            this.userpar2 = userpar2;
        }

        public int getUserPar3() {
            return userpar3;
        }

        public void setPar3(int userpar3) {
            this.userpar3 = userpar3;
        }

        public int getCondom() {
            return condom;
        }

        public void setCondom(int condom) {
            this.condom = condom;
        }

        public int getOrgasm() {
            return orgasm;
        }

        public void setOrgasm(int orgasm) {
            this.orgasm = orgasm;
        }
    }
    
    /**
     * Holds only a note and its day, month and year, a subset of a WoDiery row. It shares no code
     * with WoDiery, so a change to one of these field types there has to be repeated here.
     */
    public static class WoDieryNote {
        private int month;
        private String note;
        private int day;
        private int year;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Holds temp, its unit code and nachkonper, together with day, month and year. Field and
     * accessor names match WoDiery's, including the mixed-case nachkonper pair.
     */
    public static class WoDieryTemp {
        private int month;
        private int nachkonper;
        private int temp;
        private int temp_unit;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getTempUnit() {
            return temp_unit;
        }

        public void setTempUnit(int temp_unit) {
            this.temp_unit = temp_unit;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryTemp, with weight and its unit field in place of temp.
     */
    public static class WoDieryWeight {
        private int month;
        private int nachkonper;
        private int weight;
        private int weight_unit;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeightUnit() {
            return weight_unit;
        }

        public void setWeightUnit(int weight_unit) {
            this.weight_unit = weight_unit;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryTemp, with waist and its unit field, whose column defaults to 100.
     */
    public static class WoDieryWaist {
        private int month;
        private int nachkonper;
        private int waist;
        private int length_waist_unit;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getWaist() {
            return waist;
        }

        public void setWaist(int waist) {
            this.waist = waist;
        }

        public int getLengthWaistUnit() {
            return length_waist_unit;
        }

        public void setLengthWaistUnit(int length_waist_unit) {
            this.length_waist_unit = length_waist_unit;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryTemp, with chest and its unit field.
     */
    public static class WoDieryChest {
        private int month;
        private int nachkonper;
        private int chest;
        private int length_chest_unit;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getChest() {
            return chest;
        }

        public void setChest(int chest) {
            this.chest = chest;
        }

        public int getLengthChestUnit() {
            return length_chest_unit;
        }

        public void setLengthChestUnit(int length_chest_unit) {
            this.length_chest_unit = length_chest_unit;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryTemp, with hip and its unit field.
     */
    public static class WoDieryHip {
        private int month;
        private int nachkonper;
        private int hip;
        private int length_hip_unit;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getHip() {
            return hip;
        }

        public void setHip(int hip) {
            this.hip = hip;
        }

        public int getLengthHipUnit() {
            return length_hip_unit;
        }

        public void setLengthHipUnit(int length_hip_unit) {
            this.length_hip_unit = length_hip_unit;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Holds userpar1 with nachkonper and the date parts. Unlike the measurement classes it has no
     * unit field, because the table defines no unit column for the user parameters.
     */
    public static class WoDieryPar1 {
        private int month;
        private int nachkonper;
        private int userpar1;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getUserPar1() {
            return userpar1;
        }

        public void setPar1(int userpar1) {
            this.userpar1 = userpar1;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryPar1, for userpar2.
     */
    public static class WoDieryPar2 {
        private int month;
        private int nachkonper;
        private int userpar2;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getUserPar2() {
            return userpar2;
        }

        public void setPar2(int userpar2) {
            this.userpar2 = userpar2;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Same shape as WoDieryPar1, for userpar3.
     */
    public static class WoDieryPar3 {
        private int month;
        private int nachkonper;
        private int userpar3;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getUserPar3() {
            return userpar3;
        }

        public void setPar3(int userpar3) {
            this.userpar3 = userpar3;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
    
    /**
     * Pairs ovul_test with nachkonper and the date parts. Both ovul_test and the date parts came
     * into the table in the same upgrade group, so upgraded rows read 0 for all four.
     */
    public static class WoDieryForecast {
        private int month;
        private int nachkonper;
        private int ovul_test;
        private int day;
        private int year;

        public int getNachKonPer() {
            return nachkonper;
        }

        public void setNachKonper(int nachkonper) {
            this.nachkonper = nachkonper;
        }

        public int getOvulTest() {
            return ovul_test;
        }

        public void setOvulTest(int ovul_test) {
            this.ovul_test = ovul_test;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
