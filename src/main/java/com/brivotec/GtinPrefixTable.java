/*
 * Maps the three-digit GS1 prefix at the start of a code string to a country code string. Ranges
 * and codes live in two parallel lists, filled once by ensureLoaded, which countryOf calls before
 * every lookup. Index i of ranges pairs with index i of countries. Each range is either a single
 * prefix or an inclusive start and end, and the table adds them in ascending start order, which
 * lets countryOf stop scanning early. Prefixes that no range covers yield null.
 */
package com.brivotec;

import java.util.ArrayList;
import java.util.List;

public final class GtinPrefixTable {
    /**
     * Each entry is {start} for one prefix or {start, end} for an inclusive span, and entries must
     * stay sorted by start because countryOf stops at the first start above the prefix.
     */
    public final List<int[]> ranges = new ArrayList<>();
    /**
     * Holds the country code for the range at the same index; addRange keeps both lists the same
     * length.
     */
    public final List<String> countries = new ArrayList<>();

    /**
     * Synchronized so that concurrent first lookups build the table only once. Adding a range out
     * of ascending start order would hide it from countryOf.
     */
    public final synchronized void ensureLoaded() {
        // Any entry already present skips loading the built-in table, including one added through
        // addRange before the first lookup.
        if (!ranges.isEmpty()) return;
        // GS1 prefix table -> country code.
        // 000-019 USA & Canada
        addRange(new int[]{0, 19}, "US/CA");
        // 030-039 USA
        addRange(new int[]{30, 39}, "US");
        // 060-139 US/Canada
        addRange(new int[]{60, 139}, "US/CA");
        // 300-379 France
        addRange(new int[]{300, 379}, "FR");
        // 380 Bulgaria
        addRange(new int[]{380}, "BG");
        // 383 Slovenia
        addRange(new int[]{383}, "SI");
        // 385 Croatia
        addRange(new int[]{385}, "HR");
        // 387 Bosnia-Herzegovina
        addRange(new int[]{387}, "BA");
        // 400-440 Germany
        addRange(new int[]{400, 440}, "DE");
        // 450-459 Japan (part)
        addRange(new int[]{450,459}, "JP");
        // 460-469 Russia
        addRange(new int[]{460,469}, "RU");
        // 471 Taiwan
        addRange(new int[]{471}, "TW");
        // 474 Estonia
        addRange(new int[]{474}, "EE");
        // 475 Latvia
        addRange(new int[]{475}, "LV");
        // 476 Azerbaijan
        addRange(new int[]{476}, "AZ");
        // 477 Lithuania
        addRange(new int[]{477}, "LT");
        // 478 Uzbekistan
        addRange(new int[]{478}, "UZ");
        // 479 Sri Lanka
        addRange(new int[]{479}, "LK");
        // 480 Philippines
        addRange(new int[]{480}, "PH");
        // 481 Belarus
        addRange(new int[]{481}, "BY");
        // 482 Ukraine
        addRange(new int[]{482}, "UA");
        // 484 Moldova
        addRange(new int[]{484}, "MD");
        // 485 Armenia
        addRange(new int[]{485}, "AM");
        // 486 Georgia
        addRange(new int[]{486}, "GE");
        // 487 Kazakhstan
        addRange(new int[]{487}, "KZ");
        // 489 Hong Kong
        addRange(new int[]{489}, "HK");
        // 490-499 Japan (part)
        addRange(new int[]{490,499}, "JP");
        // 500-509 UK
        addRange(new int[]{500,509}, "GB");
        // 520 Greece
        addRange(new int[]{520}, "GR");
        // 528 Lebanon
        addRange(new int[]{528}, "LB");
        // 529 Cyprus
        addRange(new int[]{529}, "CY");
        // 531 North Macedonia
        addRange(new int[]{531}, "MK");
        // 535 Malta
        addRange(new int[]{535}, "MT");
        // 539 Ireland
        addRange(new int[]{539}, "IE");
        // 540-549 Belgium & Luxembourg
        addRange(new int[]{540,549}, "BE/LU");
        // 560 Portugal
        addRange(new int[]{560}, "PT");
        // 569 Iceland
        addRange(new int[]{569}, "IS");
        // 570-579 Denmark
        addRange(new int[]{570,579}, "DK");
        // 590 Poland
        addRange(new int[]{590}, "PL");
        // 594 Romania
        addRange(new int[]{594}, "RO");
        // 599 Hungary
        addRange(new int[]{599}, "HU");
        // 600-601 South Africa
        addRange(new int[]{600,601}, "ZA");
        // 603 Ghana
        addRange(new int[]{603}, "GH");
        // 608 Bahrain
        addRange(new int[]{608}, "BH");
        // 609 Mauritius
        addRange(new int[]{609}, "MU");
        // 611 Morocco
        addRange(new int[]{611}, "MA");
        // 613 Algeria
        addRange(new int[]{613}, "DZ");
        // 616 Kenya
        addRange(new int[]{616}, "KE");
        // 618 Ivory Coast
        addRange(new int[]{618}, "CI");
        // 619 Tunisia
        addRange(new int[]{619}, "TN");
        // 621 Syria
        addRange(new int[]{621}, "SY");
        // 622 Egypt
        addRange(new int[]{622}, "EG");
        // 624 Libya
        addRange(new int[]{624}, "LY");
        // 625 Jordan
        addRange(new int[]{625}, "JO");
        // 626 Iran
        addRange(new int[]{626}, "IR");
        // 627 Kuwait
        addRange(new int[]{627}, "KW");
        // 628 Saudi Arabia
        addRange(new int[]{628}, "SA");
        // 629 UAE
        addRange(new int[]{629}, "AE");
        // 640-649 Finland
        addRange(new int[]{640,649}, "FI");
        // 690-695 China
        addRange(new int[]{690,695}, "CN");
        // 700-709 Norway
        addRange(new int[]{700,709}, "NO");
        // 729 Israel
        addRange(new int[]{729}, "IL");
        // 730-739 Sweden
        addRange(new int[]{730,739}, "SE");
        // 740 Guatemala
        addRange(new int[]{740}, "GT");
        // 741 El Salvador
        addRange(new int[]{741}, "SV");
        // 742 Honduras
        addRange(new int[]{742}, "HN");
        // 743 Nicaragua
        addRange(new int[]{743}, "NI");
        // 744 Costa Rica
        addRange(new int[]{744}, "CR");
        // 745 Panama
        addRange(new int[]{745}, "PA");
        // 746 Dominican Republic
        addRange(new int[]{746}, "DO");
        // 750 Mexico
        addRange(new int[]{750}, "MX");
        // 754/755 Canada
        addRange(new int[]{754,755}, "CA");
        // 759 Venezuela
        addRange(new int[]{759}, "VE");
        // 760-769 Switzerland
        addRange(new int[]{760,769}, "CH");
        // 770 Colombia
        addRange(new int[]{770}, "CO");
        // 773 Uruguay
        addRange(new int[]{773}, "UY");
        // 775 Peru
        addRange(new int[]{775}, "PE");
        // 777 Bolivia
        addRange(new int[]{777}, "BO");
        // 779 Argentina
        addRange(new int[]{779}, "AR");
        // 780 Chile
        addRange(new int[]{780}, "CL");
        // 784 Paraguay
        addRange(new int[]{784}, "PY");
        // 785 Peru
        addRange(new int[]{785}, "PE");
        // 786 Ecuador
        addRange(new int[]{786}, "EC");
        // 789-790 Brazil
        addRange(new int[]{789,790}, "BR");
        // 800-839 Italy
        addRange(new int[]{800,839}, "IT");
        // 840-849 Spain
        addRange(new int[]{840,849}, "ES");
        // 850 Cuba
        addRange(new int[]{850}, "CU");
        // 858 Slovakia
        addRange(new int[]{858}, "SK");
        // 859 Czech Republic
        addRange(new int[]{859}, "CZ");
        // 860 Serbia & Montenegro
        addRange(new int[]{860}, "YU");
        // 865 Mongolia
        addRange(new int[]{865}, "MN");
        // 867 North Korea
        addRange(new int[]{867}, "KP");
        // 868-869 Turkey
        addRange(new int[]{868,869}, "TR");
        // 870-879 Netherlands
        addRange(new int[]{870,879}, "NL");
        // 880 South Korea
        addRange(new int[]{880}, "KR");
        // 885 Thailand
        addRange(new int[]{885}, "TH");
        // 888 Singapore
        addRange(new int[]{888}, "SG");
        // 890 India
        addRange(new int[]{890}, "IN");
        // 893 Vietnam
        addRange(new int[]{893}, "VN");
        // 896 Pakistan
        addRange(new int[]{896}, "PK");
        // 899 Indonesia
        addRange(new int[]{899}, "ID");
        // 900-919 Austria
        addRange(new int[]{900,919}, "AT");
        // 930-939 Australia
        addRange(new int[]{930,939}, "AU");
        // 940-949 New Zealand
        addRange(new int[]{940,949}, "NZ");
        // 955 Malaysia
        addRange(new int[]{955}, "MY");
        // 958 Macao
        addRange(new int[]{958}, "MO");
    }

    /**
     * Appends to both lists together to keep their indices aligned; it does no sorting or overlap
     * check, so the caller has to keep starts ascending.
     */
    public final void addRange(int[] range, String country) {
        ranges.add(range);
        countries.add(country);
    }

    /**
     * Scans the sorted ranges in order and returns the code of the first range that holds the
     * prefix, or null.
     */
    public String countryOf(String gtin14) {
        ensureLoaded();
        // Only the first three characters count; for example "4006381333931" gives prefix 400 and
        // "0012345" gives 1. Fewer than three characters throws StringIndexOutOfBoundsException,
        // and non-digits throw NumberFormatException.
        int prefix = Integer.parseInt(gtin14.substring(0,3));
        // i indexes both lists in step, so a match at i returns the code at that same position.
        for (int i=0;i<ranges.size();i++) {
            int[] r = ranges.get(i);
            // Starts only grow, so once a start exceeds the prefix no later range can match. For
            // example, prefix 20 misses {0,19} and then stops at {30,39}, returning null.
            if (prefix < r[0]) break;
            // A one-element range covers only its start value.
            int end = r.length==1 ? r[0] : r[1];
            // Both bounds are inclusive: prefix 440 matches {400,440} and returns "DE".
            if (prefix >= r[0] && prefix <= end) {
                return countries.get(i);
            }
        }
        // Reached for gaps such as 521, which stops at {528}, and for prefixes above 958, which
        // run past every range.
        return null;
    }
}
