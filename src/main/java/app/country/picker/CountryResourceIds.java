/*
 * Declares a fixed table of int identifiers and nothing else: five general keys, five format keys,
 * and 242 groups of three keys whose names start with country_ and end in _code, _name and
 * _number. There are no methods and no mutable state, so callers read the public static final
 * fields directly by class name. Each field is a compile-time constant, so the compiler copies its
 * value into every class that uses it, and a changed value only reaches a caller once that caller
 * is recompiled. The country and format values together fill the range 2131951763 to 2131952493,
 * each value used once, rising in the alphabetical order of the field names. The five general
 * values lie above that range and follow the same alphabetical rule among themselves.
 */
package app.country.picker;

/**
 * Final, so no subclass can add to the table. With no declared constructor Java supplies a public
 * no-argument one, so the class can be instantiated, but an instance holds no state and every
 * useful member is static. Because every field is a constant expression, reading one does not run
 * class initialization, and each value can appear directly as a case label in a switch. No two
 * fields share a value, so such a switch never meets duplicate labels.
 */
public final class CountryResourceIds {
    /**
     * These five general keys are not written in numeric order. Sorted by value they run
     * error_unregister_carrier_number 2131952537, no_result_found 2131952898, phone_code
     * 2131952928, search_hint 2131952962 and select_country 2131952971, which is also the
     * alphabetical order of their names. Every one of them is above the highest country value,
     * 2131952493, so none collides with a country key. The largest, 2131952971, is still 15530676
     * below Integer.MAX_VALUE, so the whole table fits in a positive int.
     */
    public static final int select_country = 2131952971;
    public static final int no_result_found = 2131952898;
    public static final int phone_code = 2131952928;
    public static final int search_hint = 2131952962;
    /**
     * This is the smallest of the general values, 44 above country_zimbabwe_number at 2131952493.
     * It sorts first among the five because e precedes n, p and s.
     */
    public static final int error_unregister_carrier_number = 2131952537;

    /**
     * These five format keys share the country_ prefix, so their values fall inside the country
     * run rather than beside the general keys above. country_code_and_phone_code at 2131951904
     * lies between the cocos_keeling_islands and colombia groups. country_name_and_code at
     * 2131952208 lies between myanmar and namibia. The three full_name keys take 2131951989 to
     * 2131951991, between french_polynesia and gabon. As a result, a test on the numeric range
     * 2131951763 to 2131952493 matches these five as well as the country keys.
     */
    public static final int country_code_and_phone_code = 2131951904;
    /**
     * By name this key sorts after country_myanmar_number and before country_namibia_code. The
     * names share the letters nam, and at the next letter e precedes i. Its value, 2131952208,
     * sits exactly between 2131952207 and 2131952209.
     */
    public static final int country_name_and_code = 2131952208;
    /**
     * The three full_name keys sort as full_name_and_name_code, full_name_and_phone_code, then
     * full_name_name_code_and_phone_code. After full_name_and_ the letter n precedes p, and after
     * full_name_ the letter a precedes n. Their values 2131951989, 2131951990 and 2131951991
     * follow that alphabetical order, not the order in which the lines appear here.
     */
    public static final int country_full_name_and_phone_code = 2131951990;
    public static final int country_full_name_and_name_code = 2131951989;
    public static final int country_full_name_name_code_and_phone_code = 2131951991;

    /**
     * Each country group takes three consecutive values in the order _code, _name, _number; here
     * they are 2131951763, 2131951764 and 2131951765. The _name value is always the _code value
     * plus one and the _number value the _code value plus two, in every one of the 242 groups.
     * 2131951763 is the smallest value anywhere in the class.
     */
    public static final int country_afghanistan_code = 2131951763;
    public static final int country_afghanistan_name = 2131951764;
    public static final int country_afghanistan_number = 2131951765;

    /**
     * Each group starts one past the previous group's _number: 2131951765 + 1 = 2131951766. This
     * step of one between groups holds throughout, except at the three places where format keys
     * take the intervening values.
     */
    public static final int country_aland_islands_code = 2131951766;
    public static final int country_aland_islands_name = 2131951767;
    public static final int country_aland_islands_number = 2131951768;

    public static final int country_albania_code = 2131951769;
    public static final int country_albania_name = 2131951770;
    public static final int country_albania_number = 2131951771;

    public static final int country_algeria_code = 2131951772;
    public static final int country_algeria_name = 2131951773;
    public static final int country_algeria_number = 2131951774;

    public static final int country_american_samoa_code = 2131951775;
    public static final int country_american_samoa_name = 2131951776;
    public static final int country_american_samoa_number = 2131951777;

    public static final int country_andorra_code = 2131951778;
    public static final int country_andorra_name = 2131951779;
    public static final int country_andorra_number = 2131951780;

    public static final int country_angola_code = 2131951781;
    public static final int country_angola_name = 2131951782;
    public static final int country_angola_number = 2131951783;

    public static final int country_anguilla_code = 2131951784;
    public static final int country_anguilla_name = 2131951785;
    public static final int country_anguilla_number = 2131951786;

    /**
     * Membership in the table is decided only by the field names present. The values carry no
     * ordering of their own beyond the alphabetical order of those names, so antarctica gets
     * 2131951787 purely because it sorts between anguilla and antigua_and_barbuda.
     */
    public static final int country_antarctica_code = 2131951787;
    public static final int country_antarctica_name = 2131951788;
    public static final int country_antarctica_number = 2131951789;

    public static final int country_antigua_and_barbuda_code = 2131951790;
    public static final int country_antigua_and_barbuda_name = 2131951791;
    public static final int country_antigua_and_barbuda_number = 2131951792;

    public static final int country_argentina_code = 2131951793;
    public static final int country_argentina_name = 2131951794;
    public static final int country_argentina_number = 2131951795;

    public static final int country_armenia_code = 2131951796;
    public static final int country_armenia_name = 2131951797;
    public static final int country_armenia_number = 2131951798;

    public static final int country_aruba_code = 2131951799;
    public static final int country_aruba_name = 2131951800;
    public static final int country_aruba_number = 2131951801;

    /**
     * australia sorts before austria because the names first differ at the sixth letter, where r
     * precedes t. That gives australia 2131951802 to 2131951804 and austria 2131951805 to
     * 2131951807.
     */
    public static final int country_australia_code = 2131951802;
    public static final int country_australia_name = 2131951803;
    public static final int country_australia_number = 2131951804;

    public static final int country_austria_code = 2131951805;
    public static final int country_austria_name = 2131951806;
    public static final int country_austria_number = 2131951807;

    public static final int country_azerbaijan_code = 2131951808;
    public static final int country_azerbaijan_name = 2131951809;
    public static final int country_azerbaijan_number = 2131951810;

    public static final int country_bahamas_code = 2131951811;
    public static final int country_bahamas_name = 2131951812;
    public static final int country_bahamas_number = 2131951813;

    public static final int country_bahrain_code = 2131951814;
    public static final int country_bahrain_name = 2131951815;
    public static final int country_bahrain_number = 2131951816;

    public static final int country_bangladesh_code = 2131951817;
    public static final int country_bangladesh_name = 2131951818;
    public static final int country_bangladesh_number = 2131951819;

    public static final int country_barbados_code = 2131951820;
    public static final int country_barbados_name = 2131951821;
    public static final int country_barbados_number = 2131951822;

    public static final int country_belarus_code = 2131951823;
    public static final int country_belarus_name = 2131951824;
    public static final int country_belarus_number = 2131951825;

    public static final int country_belgium_code = 2131951826;
    public static final int country_belgium_name = 2131951827;
    public static final int country_belgium_number = 2131951828;

    public static final int country_belize_code = 2131951829;
    public static final int country_belize_name = 2131951830;
    public static final int country_belize_number = 2131951831;

    public static final int country_benin_code = 2131951832;
    public static final int country_benin_name = 2131951833;
    public static final int country_benin_number = 2131951834;

    public static final int country_bermuda_code = 2131951835;
    public static final int country_bermuda_name = 2131951836;
    public static final int country_bermuda_number = 2131951837;

    public static final int country_bhutan_code = 2131951838;
    public static final int country_bhutan_name = 2131951839;
    public static final int country_bhutan_number = 2131951840;

    public static final int country_bolivia_code = 2131951841;
    public static final int country_bolivia_name = 2131951842;
    public static final int country_bolivia_number = 2131951843;

    public static final int country_bosnia_and_herzegovina_code = 2131951844;
    public static final int country_bosnia_and_herzegovina_name = 2131951845;
    public static final int country_bosnia_and_herzegovina_number = 2131951846;

    public static final int country_botswana_code = 2131951847;
    public static final int country_botswana_name = 2131951848;
    public static final int country_botswana_number = 2131951849;

    public static final int country_brazil_code = 2131951850;
    public static final int country_brazil_name = 2131951851;
    public static final int country_brazil_number = 2131951852;

    /**
     * Both british_ groups share that prefix and then differ at i against v, so
     * british_indian_ocean_territory gets 2131951853 to 2131951855 and british_virgin_islands
     * follows at 2131951856 to 2131951858.
     */
    public static final int country_british_indian_ocean_territory_code = 2131951853;
    public static final int country_british_indian_ocean_territory_name = 2131951854;
    public static final int country_british_indian_ocean_territory_number = 2131951855;

    public static final int country_british_virgin_islands_code = 2131951856;
    public static final int country_british_virgin_islands_name = 2131951857;
    public static final int country_british_virgin_islands_number = 2131951858;

    public static final int country_brunei_darussalam_code = 2131951859;
    public static final int country_brunei_darussalam_name = 2131951860;
    public static final int country_brunei_darussalam_number = 2131951861;

    public static final int country_bulgaria_code = 2131951862;
    public static final int country_bulgaria_name = 2131951863;
    public static final int country_bulgaria_number = 2131951864;

    /**
     * burkina_faso precedes burundi because k precedes u at the fourth letter, giving 2131951865
     * against 2131951868.
     */
    public static final int country_burkina_faso_code = 2131951865;
    public static final int country_burkina_faso_name = 2131951866;
    public static final int country_burkina_faso_number = 2131951867;

    public static final int country_burundi_code = 2131951868;
    public static final int country_burundi_name = 2131951869;
    public static final int country_burundi_number = 2131951870;

    public static final int country_cambodia_code = 2131951871;
    public static final int country_cambodia_name = 2131951872;
    public static final int country_cambodia_number = 2131951873;

    public static final int country_cameroon_code = 2131951874;
    public static final int country_cameroon_name = 2131951875;
    public static final int country_cameroon_number = 2131951876;

    public static final int country_canada_code = 2131951877;
    public static final int country_canada_name = 2131951878;
    public static final int country_canada_number = 2131951879;

    public static final int country_cape_verde_code = 2131951880;
    public static final int country_cape_verde_name = 2131951881;
    public static final int country_cape_verde_number = 2131951882;

    public static final int country_cayman_islands_code = 2131951883;
    public static final int country_cayman_islands_name = 2131951884;
    public static final int country_cayman_islands_number = 2131951885;

    public static final int country_central_african_republic_code = 2131951886;
    public static final int country_central_african_republic_name = 2131951887;
    public static final int country_central_african_republic_number = 2131951888;

    public static final int country_chad_code = 2131951889;
    public static final int country_chad_name = 2131951890;
    public static final int country_chad_number = 2131951891;

    public static final int country_chile_code = 2131951892;
    public static final int country_chile_name = 2131951893;
    public static final int country_chile_number = 2131951894;

    public static final int country_china_code = 2131951895;
    public static final int country_china_name = 2131951896;
    public static final int country_china_number = 2131951897;

    public static final int country_christmas_island_code = 2131951898;
    public static final int country_christmas_island_name = 2131951899;
    public static final int country_christmas_island_number = 2131951900;

    /**
     * This group ends at 2131951903 and colombia begins at 2131951905. The value between them,
     * 2131951904, belongs to country_code_and_phone_code, because cod sorts after coc and before
     * col.
     */
    public static final int country_cocos_keeling_islands_code = 2131951901;
    public static final int country_cocos_keeling_islands_name = 2131951902;
    public static final int country_cocos_keeling_islands_number = 2131951903;

    public static final int country_colombia_code = 2131951905;
    public static final int country_colombia_name = 2131951906;
    public static final int country_colombia_number = 2131951907;

    public static final int country_comoros_code = 2131951908;
    public static final int country_comoros_name = 2131951909;
    public static final int country_comoros_number = 2131951910;

    /**
     * Only a name beginning with congo sorts here. The group
     * country_the_democratic_republic_of_congo sorts under t instead, and its values start at
     * 2131952416, after thailand.
     */
    public static final int country_congo_code = 2131951911;
    public static final int country_congo_name = 2131951912;
    public static final int country_congo_number = 2131951913;

    public static final int country_cook_islands_code = 2131951914;
    public static final int country_cook_islands_name = 2131951915;
    public static final int country_cook_islands_number = 2131951916;

    public static final int country_costa_rica_code = 2131951917;
    public static final int country_costa_rica_name = 2131951918;
    public static final int country_costa_rica_number = 2131951919;

    /**
     * cote_d_ivoire follows costa_rica because cot sorts after cos, giving 2131951920 after
     * costa_rica's 2131951917.
     */
    public static final int country_cote_d_ivoire_code = 2131951920;
    public static final int country_cote_d_ivoire_name = 2131951921;
    public static final int country_cote_d_ivoire_number = 2131951922;

    public static final int country_croatia_code = 2131951923;
    public static final int country_croatia_name = 2131951924;
    public static final int country_croatia_number = 2131951925;

    public static final int country_cuba_code = 2131951926;
    public static final int country_cuba_name = 2131951927;
    public static final int country_cuba_number = 2131951928;

    public static final int country_cyprus_code = 2131951929;
    public static final int country_cyprus_name = 2131951930;
    public static final int country_cyprus_number = 2131951931;

    public static final int country_czech_republic_code = 2131951932;
    public static final int country_czech_republic_name = 2131951933;
    public static final int country_czech_republic_number = 2131951934;

    public static final int country_denmark_code = 2131951935;
    public static final int country_denmark_name = 2131951936;
    public static final int country_denmark_number = 2131951937;

    public static final int country_djibouti_code = 2131951938;
    public static final int country_djibouti_name = 2131951939;
    public static final int country_djibouti_number = 2131951940;

    /**
     * dominica precedes dominican_republic because, after the shared dominica, the underscore
     * (code 95) sorts below n (code 110). So dominica takes 2131951941 to 2131951943 and
     * dominican_republic takes 2131951944 to 2131951946.
     */
    public static final int country_dominica_code = 2131951941;
    public static final int country_dominica_name = 2131951942;
    public static final int country_dominica_number = 2131951943;

    public static final int country_dominican_republic_code = 2131951944;
    public static final int country_dominican_republic_name = 2131951945;
    public static final int country_dominican_republic_number = 2131951946;

    public static final int country_ecuador_code = 2131951947;
    public static final int country_ecuador_name = 2131951948;
    public static final int country_ecuador_number = 2131951949;

    public static final int country_egypt_code = 2131951950;
    public static final int country_egypt_name = 2131951951;
    public static final int country_egypt_number = 2131951952;

    public static final int country_el_salvador_code = 2131951953;
    public static final int country_el_salvador_name = 2131951954;
    public static final int country_el_salvador_number = 2131951955;

    public static final int country_equatorial_guinea_code = 2131951956;
    public static final int country_equatorial_guinea_name = 2131951957;
    public static final int country_equatorial_guinea_number = 2131951958;

    public static final int country_eritrea_code = 2131951959;
    public static final int country_eritrea_name = 2131951960;
    public static final int country_eritrea_number = 2131951961;

    public static final int country_estonia_code = 2131951962;
    public static final int country_estonia_name = 2131951963;
    public static final int country_estonia_number = 2131951964;

    public static final int country_ethiopia_code = 2131951965;
    public static final int country_ethiopia_name = 2131951966;
    public static final int country_ethiopia_number = 2131951967;

    public static final int country_falkland_islands_malvinas_code = 2131951968;
    public static final int country_falkland_islands_malvinas_name = 2131951969;
    public static final int country_falkland_islands_malvinas_number = 2131951970;

    public static final int country_faroe_islands_code = 2131951971;
    public static final int country_faroe_islands_name = 2131951972;
    public static final int country_faroe_islands_number = 2131951973;

    public static final int country_fiji_code = 2131951974;
    public static final int country_fiji_name = 2131951975;
    public static final int country_fiji_number = 2131951976;

    public static final int country_finland_code = 2131951977;
    public static final int country_finland_name = 2131951978;
    public static final int country_finland_number = 2131951979;

    public static final int country_france_code = 2131951980;
    public static final int country_france_name = 2131951981;
    public static final int country_france_number = 2131951982;

    public static final int country_french_guyana_code = 2131951983;
    public static final int country_french_guyana_name = 2131951984;
    public static final int country_french_guyana_number = 2131951985;

    /**
     * This group ends at 2131951988, but gabon does not start until 2131951992. The three values
     * between them belong to the country_full_name keys, which sort after fr and before ga.
     */
    public static final int country_french_polynesia_code = 2131951986;
    public static final int country_french_polynesia_name = 2131951987;
    public static final int country_french_polynesia_number = 2131951988;

    /**
     * The first group after the full_name keys. Its _code value is 2131951988 + 4 = 2131951992,
     * because the three values 2131951989 to 2131951991 lie in between.
     */
    public static final int country_gabon_code = 2131951992;
    public static final int country_gabon_name = 2131951993;
    public static final int country_gabon_number = 2131951994;

    public static final int country_gambia_code = 2131951995;
    public static final int country_gambia_name = 2131951996;
    public static final int country_gambia_number = 2131951997;

    public static final int country_georgia_code = 2131951998;
    public static final int country_georgia_name = 2131951999;
    public static final int country_georgia_number = 2131952000;

    public static final int country_germany_code = 2131952001;
    public static final int country_germany_name = 2131952002;
    public static final int country_germany_number = 2131952003;

    public static final int country_ghana_code = 2131952004;
    public static final int country_ghana_name = 2131952005;
    public static final int country_ghana_number = 2131952006;

    public static final int country_gibraltar_code = 2131952007;
    public static final int country_gibraltar_name = 2131952008;
    public static final int country_gibraltar_number = 2131952009;

    public static final int country_greece_code = 2131952010;
    public static final int country_greece_name = 2131952011;
    public static final int country_greece_number = 2131952012;

    /**
     * greece precedes greenland because, after the shared gree, c precedes n. That gives
     * 2131952010 against 2131952013.
     */
    public static final int country_greenland_code = 2131952013;
    public static final int country_greenland_name = 2131952014;
    public static final int country_greenland_number = 2131952015;

    public static final int country_grenada_code = 2131952016;
    public static final int country_grenada_name = 2131952017;
    public static final int country_grenada_number = 2131952018;

    public static final int country_guadeloupe_code = 2131952019;
    public static final int country_guadeloupe_name = 2131952020;
    public static final int country_guadeloupe_number = 2131952021;

    public static final int country_guam_code = 2131952022;
    public static final int country_guam_name = 2131952023;
    public static final int country_guam_number = 2131952024;

    public static final int country_guatemala_code = 2131952025;
    public static final int country_guatemala_name = 2131952026;
    public static final int country_guatemala_number = 2131952027;

    /**
     * guernsey precedes both guinea groups because gue sorts before gui, giving it 2131952028.
     */
    public static final int country_guernsey_code = 2131952028;
    public static final int country_guernsey_name = 2131952029;
    public static final int country_guernsey_number = 2131952030;

    /**
     * guinea_bissau comes before plain guinea. After the shared guinea_, the next letters are b in
     * bissau and c in _code, and b comes first. So guinea_bissau holds 2131952031 to 2131952033
     * and guinea holds 2131952034 to 2131952036.
     */
    public static final int country_guinea_bissau_code = 2131952031;
    public static final int country_guinea_bissau_name = 2131952032;
    public static final int country_guinea_bissau_number = 2131952033;

    public static final int country_guinea_code = 2131952034;
    public static final int country_guinea_name = 2131952035;
    public static final int country_guinea_number = 2131952036;

    public static final int country_guyana_code = 2131952037;
    public static final int country_guyana_name = 2131952038;
    public static final int country_guyana_number = 2131952039;

    public static final int country_haiti_code = 2131952040;
    public static final int country_haiti_name = 2131952041;
    public static final int country_haiti_number = 2131952042;

    /**
     * holy_see_vatican_city_state precedes honduras because hol sorts before hon, so it takes
     * 2131952043.
     */
    public static final int country_holy_see_vatican_city_state_code = 2131952043;
    public static final int country_holy_see_vatican_city_state_name = 2131952044;
    public static final int country_holy_see_vatican_city_state_number = 2131952045;

    public static final int country_honduras_code = 2131952046;
    public static final int country_honduras_name = 2131952047;
    public static final int country_honduras_number = 2131952048;

    public static final int country_hong_kong_code = 2131952049;
    public static final int country_hong_kong_name = 2131952050;
    public static final int country_hong_kong_number = 2131952051;

    public static final int country_hungary_code = 2131952052;
    public static final int country_hungary_name = 2131952053;
    public static final int country_hungary_number = 2131952054;

    public static final int country_iceland_code = 2131952055;
    public static final int country_iceland_name = 2131952056;
    public static final int country_iceland_number = 2131952057;

    /**
     * india precedes indonesia because indi sorts before indo, giving 2131952058 against
     * 2131952061.
     */
    public static final int country_india_code = 2131952058;
    public static final int country_india_name = 2131952059;
    public static final int country_india_number = 2131952060;

    public static final int country_indonesia_code = 2131952061;
    public static final int country_indonesia_name = 2131952062;
    public static final int country_indonesia_number = 2131952063;

    public static final int country_iran_code = 2131952064;
    public static final int country_iran_name = 2131952065;
    public static final int country_iran_number = 2131952066;

    public static final int country_iraq_code = 2131952067;
    public static final int country_iraq_name = 2131952068;
    public static final int country_iraq_number = 2131952069;

    public static final int country_ireland_code = 2131952070;
    public static final int country_ireland_name = 2131952071;
    public static final int country_ireland_number = 2131952072;

    /**
     * isle_of_man precedes israel because isl sorts before isr, so it takes 2131952073 and israel
     * takes 2131952076.
     */
    public static final int country_isle_of_man_code = 2131952073;
    public static final int country_isle_of_man_name = 2131952074;
    public static final int country_isle_of_man_number = 2131952075;

    public static final int country_israel_code = 2131952076;
    public static final int country_israel_name = 2131952077;
    public static final int country_israel_number = 2131952078;

    public static final int country_italy_code = 2131952079;
    public static final int country_italy_name = 2131952080;
    public static final int country_italy_number = 2131952081;

    public static final int country_jamaica_code = 2131952082;
    public static final int country_jamaica_name = 2131952083;
    public static final int country_jamaica_number = 2131952084;

    public static final int country_japan_code = 2131952085;
    public static final int country_japan_name = 2131952086;
    public static final int country_japan_number = 2131952087;

    public static final int country_jersey_code = 2131952088;
    public static final int country_jersey_name = 2131952089;
    public static final int country_jersey_number = 2131952090;

    public static final int country_jordan_code = 2131952091;
    public static final int country_jordan_name = 2131952092;
    public static final int country_jordan_number = 2131952093;

    public static final int country_kazakhstan_code = 2131952094;
    public static final int country_kazakhstan_name = 2131952095;
    public static final int country_kazakhstan_number = 2131952096;

    public static final int country_kenya_code = 2131952097;
    public static final int country_kenya_name = 2131952098;
    public static final int country_kenya_number = 2131952099;

    public static final int country_kiribati_code = 2131952100;
    public static final int country_kiribati_name = 2131952101;
    public static final int country_kiribati_number = 2131952102;

    public static final int country_kosovo_code = 2131952103;
    public static final int country_kosovo_name = 2131952104;
    public static final int country_kosovo_number = 2131952105;

    public static final int country_kuwait_code = 2131952106;
    public static final int country_kuwait_name = 2131952107;
    public static final int country_kuwait_number = 2131952108;

    public static final int country_kyrgyzstan_code = 2131952109;
    public static final int country_kyrgyzstan_name = 2131952110;
    public static final int country_kyrgyzstan_number = 2131952111;

    public static final int country_lao_peoples_democratic_republic_code = 2131952112;
    public static final int country_lao_peoples_democratic_republic_name = 2131952113;
    public static final int country_lao_peoples_democratic_republic_number = 2131952114;

    public static final int country_latvia_code = 2131952115;
    public static final int country_latvia_name = 2131952116;
    public static final int country_latvia_number = 2131952117;

    public static final int country_lebanon_code = 2131952118;
    public static final int country_lebanon_name = 2131952119;
    public static final int country_lebanon_number = 2131952120;

    public static final int country_lesotho_code = 2131952121;
    public static final int country_lesotho_name = 2131952122;
    public static final int country_lesotho_number = 2131952123;

    public static final int country_liberia_code = 2131952124;
    public static final int country_liberia_name = 2131952125;
    public static final int country_liberia_number = 2131952126;

    public static final int country_libya_code = 2131952127;
    public static final int country_libya_name = 2131952128;
    public static final int country_libya_number = 2131952129;

    public static final int country_liechtenstein_code = 2131952130;
    public static final int country_liechtenstein_name = 2131952131;
    public static final int country_liechtenstein_number = 2131952132;

    public static final int country_lithuania_code = 2131952133;
    public static final int country_lithuania_name = 2131952134;
    public static final int country_lithuania_number = 2131952135;

    public static final int country_luxembourg_code = 2131952136;
    public static final int country_luxembourg_name = 2131952137;
    public static final int country_luxembourg_number = 2131952138;

    /**
     * macao precedes macedonia because maca sorts before mace, giving 2131952139 against
     * 2131952142.
     */
    public static final int country_macao_code = 2131952139;
    public static final int country_macao_name = 2131952140;
    public static final int country_macao_number = 2131952141;

    public static final int country_macedonia_code = 2131952142;
    public static final int country_macedonia_name = 2131952143;
    public static final int country_macedonia_number = 2131952144;

    public static final int country_madagascar_code = 2131952145;
    public static final int country_madagascar_name = 2131952146;
    public static final int country_madagascar_number = 2131952147;

    /**
     * The five mal groups run malawi, malaysia, maldives, mali, malta by their fourth and fifth
     * letters. Their _code values climb by three each time: 2131952148, 2131952151, 2131952154,
     * 2131952157, 2131952160.
     */
    public static final int country_malawi_code = 2131952148;
    public static final int country_malawi_name = 2131952149;
    public static final int country_malawi_number = 2131952150;

    public static final int country_malaysia_code = 2131952151;
    public static final int country_malaysia_name = 2131952152;
    public static final int country_malaysia_number = 2131952153;

    public static final int country_maldives_code = 2131952154;
    public static final int country_maldives_name = 2131952155;
    public static final int country_maldives_number = 2131952156;

    public static final int country_mali_code = 2131952157;
    public static final int country_mali_name = 2131952158;
    public static final int country_mali_number = 2131952159;

    public static final int country_malta_code = 2131952160;
    public static final int country_malta_name = 2131952161;
    public static final int country_malta_number = 2131952162;

    public static final int country_marshall_islands_code = 2131952163;
    public static final int country_marshall_islands_name = 2131952164;
    public static final int country_marshall_islands_number = 2131952165;

    public static final int country_martinique_code = 2131952166;
    public static final int country_martinique_name = 2131952167;
    public static final int country_martinique_number = 2131952168;

    public static final int country_mauritania_code = 2131952169;
    public static final int country_mauritania_name = 2131952170;
    public static final int country_mauritania_number = 2131952171;

    public static final int country_mauritius_code = 2131952172;
    public static final int country_mauritius_name = 2131952173;
    public static final int country_mauritius_number = 2131952174;

    public static final int country_mayotte_code = 2131952175;
    public static final int country_mayotte_name = 2131952176;
    public static final int country_mayotte_number = 2131952177;

    public static final int country_mexico_code = 2131952178;
    public static final int country_mexico_name = 2131952179;
    public static final int country_mexico_number = 2131952180;

    public static final int country_micronesia_code = 2131952181;
    public static final int country_micronesia_name = 2131952182;
    public static final int country_micronesia_number = 2131952183;

    public static final int country_moldova_code = 2131952184;
    public static final int country_moldova_name = 2131952185;
    public static final int country_moldova_number = 2131952186;

    public static final int country_monaco_code = 2131952187;
    public static final int country_monaco_name = 2131952188;
    public static final int country_monaco_number = 2131952189;

    public static final int country_mongolia_code = 2131952190;
    public static final int country_mongolia_name = 2131952191;
    public static final int country_mongolia_number = 2131952192;

    public static final int country_montenegro_code = 2131952193;
    public static final int country_montenegro_name = 2131952194;
    public static final int country_montenegro_number = 2131952195;

    public static final int country_montserrat_code = 2131952196;
    public static final int country_montserrat_name = 2131952197;
    public static final int country_montserrat_number = 2131952198;

    public static final int country_morocco_code = 2131952199;
    public static final int country_morocco_name = 2131952200;
    public static final int country_morocco_number = 2131952201;

    public static final int country_mozambique_code = 2131952202;
    public static final int country_mozambique_name = 2131952203;
    public static final int country_mozambique_number = 2131952204;

    /**
     * myanmar ends at 2131952207, and the next value, 2131952208, is country_name_and_code rather
     * than a country group.
     */
    public static final int country_myanmar_code = 2131952205;
    public static final int country_myanmar_name = 2131952206;
    public static final int country_myanmar_number = 2131952207;

    /**
     * namibia starts at 2131952207 + 2 = 2131952209, because country_name_and_code takes the
     * single value in between.
     */
    public static final int country_namibia_code = 2131952209;
    public static final int country_namibia_name = 2131952210;
    public static final int country_namibia_number = 2131952211;

    public static final int country_nauru_code = 2131952212;
    public static final int country_nauru_name = 2131952213;
    public static final int country_nauru_number = 2131952214;

    public static final int country_nepal_code = 2131952215;
    public static final int country_nepal_name = 2131952216;
    public static final int country_nepal_number = 2131952217;

    public static final int country_netherlands_code = 2131952218;
    public static final int country_netherlands_name = 2131952219;
    public static final int country_netherlands_number = 2131952220;

    public static final int country_new_caledonia_code = 2131952221;
    public static final int country_new_caledonia_name = 2131952222;
    public static final int country_new_caledonia_number = 2131952223;

    public static final int country_new_zealand_code = 2131952224;
    public static final int country_new_zealand_name = 2131952225;
    public static final int country_new_zealand_number = 2131952226;

    public static final int country_nicaragua_code = 2131952227;
    public static final int country_nicaragua_name = 2131952228;
    public static final int country_nicaragua_number = 2131952229;

    /**
     * niger precedes nigeria because, after the shared niger, the underscore (code 95) sorts below
     * i (code 105). So niger takes 2131952230 and nigeria takes 2131952233.
     */
    public static final int country_niger_code = 2131952230;
    public static final int country_niger_name = 2131952231;
    public static final int country_niger_number = 2131952232;

    public static final int country_nigeria_code = 2131952233;
    public static final int country_nigeria_name = 2131952234;
    public static final int country_nigeria_number = 2131952235;

    public static final int country_niue_code = 2131952236;
    public static final int country_niue_name = 2131952237;
    public static final int country_niue_number = 2131952238;

    /**
     * norfolk_island precedes north_korea because f sorts before t after nor, giving 2131952239
     * against 2131952242.
     */
    public static final int country_norfolk_island_code = 2131952239;
    public static final int country_norfolk_island_name = 2131952240;
    public static final int country_norfolk_island_number = 2131952241;

    public static final int country_north_korea_code = 2131952242;
    public static final int country_north_korea_name = 2131952243;
    public static final int country_north_korea_number = 2131952244;

    /**
     * northern_mariana_islands follows north_korea because, after north, the underscore sorts
     * below e. norway follows both because w sorts after t, so the three run 2131952242,
     * 2131952245, 2131952248.
     */
    public static final int country_northern_mariana_islands_code = 2131952245;
    public static final int country_northern_mariana_islands_name = 2131952246;
    public static final int country_northern_mariana_islands_number = 2131952247;

    public static final int country_norway_code = 2131952248;
    public static final int country_norway_name = 2131952249;
    public static final int country_norway_number = 2131952250;

    public static final int country_oman_code = 2131952251;
    public static final int country_oman_name = 2131952252;
    public static final int country_oman_number = 2131952253;

    public static final int country_pakistan_code = 2131952254;
    public static final int country_pakistan_name = 2131952255;
    public static final int country_pakistan_number = 2131952256;

    /**
     * palau precedes palestian_territory because pala sorts before pale, and palestian_territory
     * precedes panama because pal sorts before pan. That gives 2131952257, 2131952260 and
     * 2131952263.
     */
    public static final int country_palau_code = 2131952257;
    public static final int country_palau_name = 2131952258;
    public static final int country_palau_number = 2131952259;

    public static final int country_palestian_territory_code = 2131952260;
    public static final int country_palestian_territory_name = 2131952261;
    public static final int country_palestian_territory_number = 2131952262;

    public static final int country_panama_code = 2131952263;
    public static final int country_panama_name = 2131952264;
    public static final int country_panama_number = 2131952265;

    public static final int country_papua_new_guinea_code = 2131952266;
    public static final int country_papua_new_guinea_name = 2131952267;
    public static final int country_papua_new_guinea_number = 2131952268;

    public static final int country_paraguay_code = 2131952269;
    public static final int country_paraguay_name = 2131952270;
    public static final int country_paraguay_number = 2131952271;

    public static final int country_peru_code = 2131952272;
    public static final int country_peru_name = 2131952273;
    public static final int country_peru_number = 2131952274;

    public static final int country_philippines_code = 2131952275;
    public static final int country_philippines_name = 2131952276;
    public static final int country_philippines_number = 2131952277;

    public static final int country_pitcairn_code = 2131952278;
    public static final int country_pitcairn_name = 2131952279;
    public static final int country_pitcairn_number = 2131952280;

    public static final int country_poland_code = 2131952281;
    public static final int country_poland_name = 2131952282;
    public static final int country_poland_number = 2131952283;

    public static final int country_portugal_code = 2131952284;
    public static final int country_portugal_name = 2131952285;
    public static final int country_portugal_number = 2131952286;

    public static final int country_puerto_rico_code = 2131952287;
    public static final int country_puerto_rico_name = 2131952288;
    public static final int country_puerto_rico_number = 2131952289;

    public static final int country_qatar_code = 2131952290;
    public static final int country_qatar_name = 2131952291;
    public static final int country_qatar_number = 2131952292;

    public static final int country_reunion_code = 2131952293;
    public static final int country_reunion_name = 2131952294;
    public static final int country_reunion_number = 2131952295;

    public static final int country_romania_code = 2131952296;
    public static final int country_romania_name = 2131952297;
    public static final int country_romania_number = 2131952298;

    public static final int country_russian_federation_code = 2131952299;
    public static final int country_russian_federation_name = 2131952300;
    public static final int country_russian_federation_number = 2131952301;

    public static final int country_rwanda_code = 2131952302;
    public static final int country_rwanda_name = 2131952303;
    public static final int country_rwanda_number = 2131952304;

    /**
     * The seven saint_ groups run barthelemy, helena, kitts_and_nevis, lucia, martin,
     * pierre_and_miquelon and vincent_the_grenadines. They occupy 2131952305 to 2131952325, which
     * is 21 values, three per group. They all come before samoa because sai sorts before sam.
     */
    public static final int country_saint_barthelemy_code = 2131952305;
    public static final int country_saint_barthelemy_name = 2131952306;
    public static final int country_saint_barthelemy_number = 2131952307;

    public static final int country_saint_helena_code = 2131952308;
    public static final int country_saint_helena_name = 2131952309;
    public static final int country_saint_helena_number = 2131952310;

    public static final int country_saint_kitts_and_nevis_code = 2131952311;
    public static final int country_saint_kitts_and_nevis_name = 2131952312;
    public static final int country_saint_kitts_and_nevis_number = 2131952313;

    public static final int country_saint_lucia_code = 2131952314;
    public static final int country_saint_lucia_name = 2131952315;
    public static final int country_saint_lucia_number = 2131952316;

    public static final int country_saint_martin_code = 2131952317;
    public static final int country_saint_martin_name = 2131952318;
    public static final int country_saint_martin_number = 2131952319;

    public static final int country_saint_pierre_and_miquelon_code = 2131952320;
    public static final int country_saint_pierre_and_miquelon_name = 2131952321;
    public static final int country_saint_pierre_and_miquelon_number = 2131952322;

    public static final int country_saint_vincent_the_grenadines_code = 2131952323;
    public static final int country_saint_vincent_the_grenadines_name = 2131952324;
    public static final int country_saint_vincent_the_grenadines_number = 2131952325;

    public static final int country_samoa_code = 2131952326;
    public static final int country_samoa_name = 2131952327;
    public static final int country_samoa_number = 2131952328;

    /**
     * san_marino precedes sao_tome_and_principe because san sorts before sao, and samoa precedes
     * both because m sorts before n. That gives 2131952326, 2131952329 and 2131952332.
     */
    public static final int country_san_marino_code = 2131952329;
    public static final int country_san_marino_name = 2131952330;
    public static final int country_san_marino_number = 2131952331;

    public static final int country_sao_tome_and_principe_code = 2131952332;
    public static final int country_sao_tome_and_principe_name = 2131952333;
    public static final int country_sao_tome_and_principe_number = 2131952334;

    public static final int country_saudi_arabia_code = 2131952335;
    public static final int country_saudi_arabia_name = 2131952336;
    public static final int country_saudi_arabia_number = 2131952337;

    public static final int country_senegal_code = 2131952338;
    public static final int country_senegal_name = 2131952339;
    public static final int country_senegal_number = 2131952340;

    public static final int country_serbia_code = 2131952341;
    public static final int country_serbia_name = 2131952342;
    public static final int country_serbia_number = 2131952343;

    public static final int country_seychelles_code = 2131952344;
    public static final int country_seychelles_name = 2131952345;
    public static final int country_seychelles_number = 2131952346;

    public static final int country_sierra_leone_code = 2131952347;
    public static final int country_sierra_leone_name = 2131952348;
    public static final int country_sierra_leone_number = 2131952349;

    public static final int country_singapore_code = 2131952350;
    public static final int country_singapore_name = 2131952351;
    public static final int country_singapore_number = 2131952352;

    /**
     * sint_maarten follows singapore because, after the shared sin, g sorts before t. So
     * sint_maarten takes 2131952353.
     */
    public static final int country_sint_maarten_code = 2131952353;
    public static final int country_sint_maarten_name = 2131952354;
    public static final int country_sint_maarten_number = 2131952355;

    public static final int country_slovakia_code = 2131952356;
    public static final int country_slovakia_name = 2131952357;
    public static final int country_slovakia_number = 2131952358;

    public static final int country_slovenia_code = 2131952359;
    public static final int country_slovenia_name = 2131952360;
    public static final int country_slovenia_number = 2131952361;

    public static final int country_solomon_islands_code = 2131952362;
    public static final int country_solomon_islands_name = 2131952363;
    public static final int country_solomon_islands_number = 2131952364;

    public static final int country_somalia_code = 2131952365;
    public static final int country_somalia_name = 2131952366;
    public static final int country_somalia_number = 2131952367;

    /**
     * The four south_ groups, africa, georgia, korea and sudan, take 2131952368 to 2131952379,
     * which is twelve values. They sort before spain because so precedes sp.
     */
    public static final int country_south_africa_code = 2131952368;
    public static final int country_south_africa_name = 2131952369;
    public static final int country_south_africa_number = 2131952370;

    public static final int country_south_georgia_code = 2131952371;
    public static final int country_south_georgia_name = 2131952372;
    public static final int country_south_georgia_number = 2131952373;

    public static final int country_south_korea_code = 2131952374;
    public static final int country_south_korea_name = 2131952375;
    public static final int country_south_korea_number = 2131952376;

    public static final int country_south_sudan_code = 2131952377;
    public static final int country_south_sudan_name = 2131952378;
    public static final int country_south_sudan_number = 2131952379;

    public static final int country_spain_code = 2131952380;
    public static final int country_spain_name = 2131952381;
    public static final int country_spain_number = 2131952382;

    public static final int country_sri_lanka_code = 2131952383;
    public static final int country_sri_lanka_name = 2131952384;
    public static final int country_sri_lanka_number = 2131952385;

    /**
     * sudan follows sri_lanka because sr sorts before su, so it starts at 2131952386. This is
     * apart from south_sudan, which sorts under so.
     */
    public static final int country_sudan_code = 2131952386;
    public static final int country_sudan_name = 2131952387;
    public static final int country_sudan_number = 2131952388;

    public static final int country_suriname_code = 2131952389;
    public static final int country_suriname_name = 2131952390;
    public static final int country_suriname_number = 2131952391;

    public static final int country_swaziland_code = 2131952392;
    public static final int country_swaziland_name = 2131952393;
    public static final int country_swaziland_number = 2131952394;

    public static final int country_sweden_code = 2131952395;
    public static final int country_sweden_name = 2131952396;
    public static final int country_sweden_number = 2131952397;

    public static final int country_switzerland_code = 2131952398;
    public static final int country_switzerland_name = 2131952399;
    public static final int country_switzerland_number = 2131952400;

    public static final int country_syrian_arab_republic_code = 2131952401;
    public static final int country_syrian_arab_republic_name = 2131952402;
    public static final int country_syrian_arab_republic_number = 2131952403;

    public static final int country_taiwan_code = 2131952404;
    public static final int country_taiwan_name = 2131952405;
    public static final int country_taiwan_number = 2131952406;

    public static final int country_tajikistan_code = 2131952407;
    public static final int country_tajikistan_name = 2131952408;
    public static final int country_tajikistan_number = 2131952409;

    public static final int country_tanzania_code = 2131952410;
    public static final int country_tanzania_name = 2131952411;
    public static final int country_tanzania_number = 2131952412;

    public static final int country_thailand_code = 2131952413;
    public static final int country_thailand_name = 2131952414;
    public static final int country_thailand_number = 2131952415;

    /**
     * This group sorts under the letters t, h, e, so it follows thailand, because tha precedes
     * the. It precedes timor_leste because the precedes ti, which gives it 2131952416 to
     * 2131952418.
     */
    public static final int country_the_democratic_republic_of_congo_code = 2131952416;
    public static final int country_the_democratic_republic_of_congo_name = 2131952417;
    public static final int country_the_democratic_republic_of_congo_number = 2131952418;

    public static final int country_timor_leste_code = 2131952419;
    public static final int country_timor_leste_name = 2131952420;
    public static final int country_timor_leste_number = 2131952421;

    public static final int country_togo_code = 2131952422;
    public static final int country_togo_name = 2131952423;
    public static final int country_togo_number = 2131952424;

    public static final int country_tokelau_code = 2131952425;
    public static final int country_tokelau_name = 2131952426;
    public static final int country_tokelau_number = 2131952427;

    public static final int country_tonga_code = 2131952428;
    public static final int country_tonga_name = 2131952429;
    public static final int country_tonga_number = 2131952430;

    public static final int country_trinidad_tobago_code = 2131952431;
    public static final int country_trinidad_tobago_name = 2131952432;
    public static final int country_trinidad_tobago_number = 2131952433;

    public static final int country_tunisia_code = 2131952434;
    public static final int country_tunisia_name = 2131952435;
    public static final int country_tunisia_number = 2131952436;

    /**
     * turkey, turkmenistan and turks_and_caicos_islands sort by the letter after turk: e, then m,
     * then s. That gives 2131952437, 2131952440 and 2131952443.
     */
    public static final int country_turkey_code = 2131952437;
    public static final int country_turkey_name = 2131952438;
    public static final int country_turkey_number = 2131952439;

    public static final int country_turkmenistan_code = 2131952440;
    public static final int country_turkmenistan_name = 2131952441;
    public static final int country_turkmenistan_number = 2131952442;

    public static final int country_turks_and_caicos_islands_code = 2131952443;
    public static final int country_turks_and_caicos_islands_name = 2131952444;
    public static final int country_turks_and_caicos_islands_number = 2131952445;

    public static final int country_tuvalu_code = 2131952446;
    public static final int country_tuvalu_name = 2131952447;
    public static final int country_tuvalu_number = 2131952448;

    public static final int country_uganda_code = 2131952449;
    public static final int country_uganda_name = 2131952450;
    public static final int country_uganda_number = 2131952451;

    public static final int country_ukraine_code = 2131952452;
    public static final int country_ukraine_name = 2131952453;
    public static final int country_ukraine_number = 2131952454;

    /**
     * The three united_ groups sort by the word after united_: arab_emirates, then kingdom, then
     * states. They take 2131952455 to 2131952463.
     */
    public static final int country_united_arab_emirates_code = 2131952455;
    public static final int country_united_arab_emirates_name = 2131952456;
    public static final int country_united_arab_emirates_number = 2131952457;

    public static final int country_united_kingdom_code = 2131952458;
    public static final int country_united_kingdom_name = 2131952459;
    public static final int country_united_kingdom_number = 2131952460;

    public static final int country_united_states_code = 2131952461;
    public static final int country_united_states_name = 2131952462;
    public static final int country_united_states_number = 2131952463;

    public static final int country_uruguay_code = 2131952464;
    public static final int country_uruguay_name = 2131952465;
    public static final int country_uruguay_number = 2131952466;

    /**
     * us_virgin_islands sorts after uruguay because ur precedes us, and before uzbekistan because
     * s precedes z. So it takes 2131952467 to 2131952469.
     */
    public static final int country_us_virgin_islands_code = 2131952467;
    public static final int country_us_virgin_islands_name = 2131952468;
    public static final int country_us_virgin_islands_number = 2131952469;

    public static final int country_uzbekistan_code = 2131952470;
    public static final int country_uzbekistan_name = 2131952471;
    public static final int country_uzbekistan_number = 2131952472;

    public static final int country_vanuatu_code = 2131952473;
    public static final int country_vanuatu_name = 2131952474;
    public static final int country_vanuatu_number = 2131952475;

    public static final int country_venezuela_code = 2131952476;
    public static final int country_venezuela_name = 2131952477;
    public static final int country_venezuela_number = 2131952478;

    public static final int country_viet_nam_code = 2131952479;
    public static final int country_viet_nam_name = 2131952480;
    public static final int country_viet_nam_number = 2131952481;

    public static final int country_wallis_and_futuna_code = 2131952482;
    public static final int country_wallis_and_futuna_name = 2131952483;
    public static final int country_wallis_and_futuna_number = 2131952484;

    public static final int country_yemen_code = 2131952485;
    public static final int country_yemen_name = 2131952486;
    public static final int country_yemen_number = 2131952487;

    public static final int country_zambia_code = 2131952488;
    public static final int country_zambia_name = 2131952489;
    public static final int country_zambia_number = 2131952490;

    /**
     * The last country group, and its _number value, 2131952493, is the top of the country range.
     * Because every value from 2131951763 up to here is used exactly once, in name order, a new
     * group placed alphabetically among them and kept in that order would move the values of every
     * later field.
     */
    public static final int country_zimbabwe_code = 2131952491;
    public static final int country_zimbabwe_name = 2131952492;
    public static final int country_zimbabwe_number = 2131952493;
}
