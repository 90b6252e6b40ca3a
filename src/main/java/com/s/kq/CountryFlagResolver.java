package com.s.kq;

import com.stripe.cots.R;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Resolves a two-letter ISO country code (case-insensitive) to the corresponding flag drawable.
 */
public final class CountryFlagResolver implements IdResolver {

    /**
     * Returns the drawable resource ID for the given ISO 3166-1 alpha-2 country code.
     * Falls back to {@link R.drawable#ic_sail_flag_unknown} for unrecognised codes.
     */
    public int flagFor(String code) {
        String upper = code.toUpperCase(Locale.ROOT);
        // Only exact two-letter upper-case matches reach a specific flag. An empty string, a
        // single letter, or anything longer than two characters falls through to the default. For
        // example, "USA" passed directly to this method returns the unknown flag, while
        // resolve("USA") trims it to "US" first. Every label must be unique, because a duplicate
        // string case label does not compile. Each case must point to a drawable that exists in
        // the resource set, or the build fails at the R reference.
        switch (upper) {
            case "AD" -> { return R.drawable.ic_sail_flag_ad; } // Andorra
            case "AE" -> { return R.drawable.ic_sail_flag_ae; } // United Arab Emirates
            case "AF" -> { return R.drawable.ic_sail_flag_af; } // Afghanistan
            case "AG" -> { return R.drawable.ic_sail_flag_ag; } // Antigua and Barbuda
            case "AI" -> { return R.drawable.ic_sail_flag_ai; } // Anguilla
            case "AL" -> { return R.drawable.ic_sail_flag_al; } // Albania
            case "AM" -> { return R.drawable.ic_sail_flag_am; } // Armenia
            case "AO" -> { return R.drawable.ic_sail_flag_ao; } // Angola
            case "AR" -> { return R.drawable.ic_sail_flag_ar; } // Argentina
            case "AS" -> { return R.drawable.ic_sail_flag_as; } // American Samoa
            case "AT" -> { return R.drawable.ic_sail_flag_at; } // Austria
            case "AU" -> { return R.drawable.ic_sail_flag_au; } // Australia
            case "AW" -> { return R.drawable.ic_sail_flag_aw; } // Aruba
            case "AX" -> { return R.drawable.ic_sail_flag_ax; } // Åland Islands
            case "AZ" -> { return R.drawable.ic_sail_flag_az; } // Azerbaijan
            case "BA" -> { return R.drawable.ic_sail_flag_ba; } // Bosnia and Herzegovina
            case "BB" -> { return R.drawable.ic_sail_flag_bb; } // Barbados
            case "BD" -> { return R.drawable.ic_sail_flag_bd; } // Bangladesh
            case "BE" -> { return R.drawable.ic_sail_flag_be; } // Belgium
            case "BF" -> { return R.drawable.ic_sail_flag_bf; } // Burkina Faso
            case "BG" -> { return R.drawable.ic_sail_flag_bg; } // Bulgaria
            case "BH" -> { return R.drawable.ic_sail_flag_bh; } // Bahrain
            case "BI" -> { return R.drawable.ic_sail_flag_bi; } // Burundi
            case "BJ" -> { return R.drawable.ic_sail_flag_bj; } // Benin
            case "BL" -> { return R.drawable.ic_sail_flag_bl; } // Saint Barthélemy
            case "BM" -> { return R.drawable.ic_sail_flag_bm; } // Bermuda
            case "BN" -> { return R.drawable.ic_sail_flag_bn; } // Brunei Darussalam
            case "BO" -> { return R.drawable.ic_sail_flag_bo; } // Bolivia, Plurinational State of
            case "BQ" -> { return R.drawable.ic_sail_flag_bq; } // Bonaire, Sint Eustatius and Saba
            case "BR" -> { return R.drawable.ic_sail_flag_br; } // Brazil
            case "BS" -> { return R.drawable.ic_sail_flag_bs; } // Bahamas
            case "BT" -> { return R.drawable.ic_sail_flag_bt; } // Bhutan
            case "BV" -> { return R.drawable.ic_sail_flag_bv; } // Bouvet Island
            case "BW" -> { return R.drawable.ic_sail_flag_bw; } // Botswana
            case "BY" -> { return R.drawable.ic_sail_flag_by; } // Belarus
            case "BZ" -> { return R.drawable.ic_sail_flag_bz; } // Belize
            case "CA" -> { return R.drawable.ic_sail_flag_ca; } // Canada
            case "CC" -> { return R.drawable.ic_sail_flag_cc; } // Cocos (Keeling) Islands
            case "CD" -> { return R.drawable.ic_sail_flag_cd; } // Congo, The Democratic Republic of the
            case "CF" -> { return R.drawable.ic_sail_flag_cf; } // Central African Republic
            case "CG" -> { return R.drawable.ic_sail_flag_cg; } // Congo
            case "CH" -> { return R.drawable.ic_sail_flag_ch; } // Switzerland
            case "CI" -> { return R.drawable.ic_sail_flag_ci; } // Côte d'Ivoire
            case "CK" -> { return R.drawable.ic_sail_flag_ck; } // Cook Islands
            case "CL" -> { return R.drawable.ic_sail_flag_cl; } // Chile
            case "CM" -> { return R.drawable.ic_sail_flag_cm; } // Cameroon
            case "CN" -> { return R.drawable.ic_sail_flag_cn; } // China
            case "CO" -> { return R.drawable.ic_sail_flag_co; } // Colombia
            case "CR" -> { return R.drawable.ic_sail_flag_cr; } // Costa Rica
            case "CU" -> { return R.drawable.ic_sail_flag_cu; } // Cuba
            case "CV" -> { return R.drawable.ic_sail_flag_cv; } // Cape Verde
            case "CW" -> { return R.drawable.ic_sail_flag_cw; } // Curaçao
            case "CX" -> { return R.drawable.ic_sail_flag_cx; } // Christmas Island
            case "CY" -> { return R.drawable.ic_sail_flag_cy; } // Cyprus
            case "CZ" -> { return R.drawable.ic_sail_flag_cz; } // Czechia
            case "DE" -> { return R.drawable.ic_sail_flag_de; } // Germany
            case "DJ" -> { return R.drawable.ic_sail_flag_dj; } // Djibouti
            case "DK" -> { return R.drawable.ic_sail_flag_dk; } // Denmark
            case "DM" -> { return R.drawable.ic_sail_flag_dm; } // Dominica
            case "DO" -> { return R.drawable.ic_sail_flag_do; } // Dominican Republic
            case "DZ" -> { return R.drawable.ic_sail_flag_dz; } // Algeria
            case "EC" -> { return R.drawable.ic_sail_flag_ec; } // Ecuador
            case "EE" -> { return R.drawable.ic_sail_flag_ee; } // Estonia
            case "EG" -> { return R.drawable.ic_sail_flag_eg; } // Egypt
            case "EH" -> { return R.drawable.ic_sail_flag_eh; } // Western Sahara
            case "ER" -> { return R.drawable.ic_sail_flag_er; } // Eritrea
            case "ES" -> { return R.drawable.ic_sail_flag_es; } // Spain
            case "ET" -> { return R.drawable.ic_sail_flag_et; } // Ethiopia
            case "FI" -> { return R.drawable.ic_sail_flag_fi; } // Finland
            case "FJ" -> { return R.drawable.ic_sail_flag_fj; } // Fiji
            case "FK" -> { return R.drawable.ic_sail_flag_fk; } // Falkland Islands (Malvinas)
            case "FM" -> { return R.drawable.ic_sail_flag_fm; } // Micronesia, Federated States of
            case "FO" -> { return R.drawable.ic_sail_flag_fo; } // Faroe Islands
            case "FR" -> { return R.drawable.ic_sail_flag_fr; } // France
            case "GA" -> { return R.drawable.ic_sail_flag_ga; } // Gabon
            case "GB" -> { return R.drawable.ic_sail_flag_gb; } // United Kingdom
            case "GD" -> { return R.drawable.ic_sail_flag_gd; } // Grenada
            case "GE" -> { return R.drawable.ic_sail_flag_ge; } // Georgia
            case "GF" -> { return R.drawable.ic_sail_flag_gf; } // French Guiana
            case "GG" -> { return R.drawable.ic_sail_flag_gg; } // Guernsey
            case "GH" -> { return R.drawable.ic_sail_flag_gh; } // Ghana
            case "GI" -> { return R.drawable.ic_sail_flag_gi; } // Gibraltar
            case "GL" -> { return R.drawable.ic_sail_flag_gl; } // Greenland
            case "GM" -> { return R.drawable.ic_sail_flag_gm; } // Gambia
            case "GN" -> { return R.drawable.ic_sail_flag_gn; } // Guinea
            case "GP" -> { return R.drawable.ic_sail_flag_gp; } // Guadeloupe
            case "GQ" -> { return R.drawable.ic_sail_flag_gq; } // Equatorial Guinea
            case "GR" -> { return R.drawable.ic_sail_flag_gr; } // Greece
            case "GS" -> { return R.drawable.ic_sail_flag_gs; } // South Georgia and the South Sandwich Islands
            case "GT" -> { return R.drawable.ic_sail_flag_gt; } // Guatemala
            case "GU" -> { return R.drawable.ic_sail_flag_gu; } // Guam
            case "GW" -> { return R.drawable.ic_sail_flag_gw; } // Guinea-Bissau
            case "GY" -> { return R.drawable.ic_sail_flag_gy; } // Guyana
            case "HK" -> { return R.drawable.ic_sail_flag_hk; } // Hong Kong
            case "HM" -> { return R.drawable.ic_sail_flag_hm; } // Heard Island and McDonald Islands
            case "HN" -> { return R.drawable.ic_sail_flag_hn; } // Honduras
            case "HR" -> { return R.drawable.ic_sail_flag_hr; } // Croatia
            case "HT" -> { return R.drawable.ic_sail_flag_ht; } // Haiti
            case "HU" -> { return R.drawable.ic_sail_flag_hu; } // Hungary
            case "ID" -> { return R.drawable.ic_sail_flag_id; } // Indonesia
            case "IE" -> { return R.drawable.ic_sail_flag_ie; } // Ireland
            case "IL" -> { return R.drawable.ic_sail_flag_il; } // Israel
            case "IM" -> { return R.drawable.ic_sail_flag_im; } // Isle of Man
            case "IN" -> { return R.drawable.ic_sail_flag_in; } // India
            case "IO" -> { return R.drawable.ic_sail_flag_io; } // British Indian Ocean Territory
            case "IQ" -> { return R.drawable.ic_sail_flag_iq; } // Iraq
            case "IR" -> { return R.drawable.ic_sail_flag_ir; } // Iran, Islamic Republic of
            case "IS" -> { return R.drawable.ic_sail_flag_is; } // Iceland
            case "IT" -> { return R.drawable.ic_sail_flag_it; } // Italy
            case "JE" -> { return R.drawable.ic_sail_flag_je; } // Jersey
            case "JM" -> { return R.drawable.ic_sail_flag_jm; } // Jamaica
            case "JO" -> { return R.drawable.ic_sail_flag_jo; } // Jordan
            case "JP" -> { return R.drawable.ic_sail_flag_jp; } // Japan
            case "KE" -> { return R.drawable.ic_sail_flag_ke; } // Kenya
            case "KG" -> { return R.drawable.ic_sail_flag_kg; } // Kyrgyzstan
            case "KH" -> { return R.drawable.ic_sail_flag_kh; } // Cambodia
            case "KI" -> { return R.drawable.ic_sail_flag_ki; } // Kiribati
            case "KM" -> { return R.drawable.ic_sail_flag_km; } // Comoros
            case "KN" -> { return R.drawable.ic_sail_flag_kn; } // Saint Kitts and Nevis
            case "KP" -> { return R.drawable.ic_sail_flag_kp; } // Korea, Democratic People's Republic of
            case "KR" -> { return R.drawable.ic_sail_flag_kr; } // Korea, Republic of
            case "KW" -> { return R.drawable.ic_sail_flag_kw; } // Kuwait
            case "KY" -> { return R.drawable.ic_sail_flag_ky; } // Cayman Islands
            case "KZ" -> { return R.drawable.ic_sail_flag_kz; } // Kazakhstan
            case "LA" -> { return R.drawable.ic_sail_flag_la; } // Lao People's Democratic Republic
            case "LB" -> { return R.drawable.ic_sail_flag_lb; } // Lebanon
            case "LC" -> { return R.drawable.ic_sail_flag_lc; } // Saint Lucia
            case "LI" -> { return R.drawable.ic_sail_flag_li; } // Liechtenstein
            case "LK" -> { return R.drawable.ic_sail_flag_lk; } // Sri Lanka
            case "LR" -> { return R.drawable.ic_sail_flag_lr; } // Liberia
            case "LS" -> { return R.drawable.ic_sail_flag_ls; } // Lesotho
            case "LT" -> { return R.drawable.ic_sail_flag_lt; } // Lithuania
            case "LU" -> { return R.drawable.ic_sail_flag_lu; } // Luxembourg
            case "LV" -> { return R.drawable.ic_sail_flag_lv; } // Latvia
            case "LY" -> { return R.drawable.ic_sail_flag_ly; } // Libya
            case "MA" -> { return R.drawable.ic_sail_flag_ma; } // Morocco
            case "MC" -> { return R.drawable.ic_sail_flag_mc; } // Monaco
            case "MD" -> { return R.drawable.ic_sail_flag_md; } // Moldova, Republic of
            case "ME" -> { return R.drawable.ic_sail_flag_me; } // Montenegro
            case "MF" -> { return R.drawable.ic_sail_flag_mf; } // Saint Martin (French part)
            case "MG" -> { return R.drawable.ic_sail_flag_mg; } // Madagascar
            case "MH" -> { return R.drawable.ic_sail_flag_mh; } // Marshall Islands
            case "MK" -> { return R.drawable.ic_sail_flag_mk; } // North Macedonia
            case "ML" -> { return R.drawable.ic_sail_flag_ml; } // Mali
            case "MM" -> { return R.drawable.ic_sail_flag_mm; } // Myanmar
            case "MN" -> { return R.drawable.ic_sail_flag_mn; } // Mongolia
            case "MO" -> { return R.drawable.ic_sail_flag_mo; } // Macao
            case "MP" -> { return R.drawable.ic_sail_flag_mp; } // Northern Mariana Islands
            case "MQ" -> { return R.drawable.ic_sail_flag_mq; } // Martinique
            case "MR" -> { return R.drawable.ic_sail_flag_mr; } // Mauritania
            case "MS" -> { return R.drawable.ic_sail_flag_ms; } // Montserrat
            case "MT" -> { return R.drawable.ic_sail_flag_mt; } // Malta
            case "MU" -> { return R.drawable.ic_sail_flag_mu; } // Mauritius
            case "MV" -> { return R.drawable.ic_sail_flag_mv; } // Maldives
            case "MW" -> { return R.drawable.ic_sail_flag_mw; } // Malawi
            case "MX" -> { return R.drawable.ic_sail_flag_mx; } // Mexico
            case "MY" -> { return R.drawable.ic_sail_flag_my; } // Malaysia
            case "MZ" -> { return R.drawable.ic_sail_flag_mz; } // Mozambique
            case "NA" -> { return R.drawable.ic_sail_flag_na; } // Namibia
            case "NC" -> { return R.drawable.ic_sail_flag_nc; } // New Caledonia
            case "NE" -> { return R.drawable.ic_sail_flag_ne; } // Niger
            case "NF" -> { return R.drawable.ic_sail_flag_nf; } // Norfolk Island
            case "NG" -> { return R.drawable.ic_sail_flag_ng; } // Nigeria
            case "NI" -> { return R.drawable.ic_sail_flag_ni; } // Nicaragua
            case "NL" -> { return R.drawable.ic_sail_flag_nl; } // Netherlands
            case "NO" -> { return R.drawable.ic_sail_flag_no; } // Norway
            case "NP" -> { return R.drawable.ic_sail_flag_np; } // Nepal
            case "NR" -> { return R.drawable.ic_sail_flag_nr; } // Nauru
            case "NU" -> { return R.drawable.ic_sail_flag_nu; } // Niue
            case "NZ" -> { return R.drawable.ic_sail_flag_nz; } // New Zealand
            case "OM" -> { return R.drawable.ic_sail_flag_om; } // Oman
            case "PA" -> { return R.drawable.ic_sail_flag_pa; } // Panama
            case "PE" -> { return R.drawable.ic_sail_flag_pe; } // Peru
            case "PF" -> { return R.drawable.ic_sail_flag_pf; } // French Polynesia
            case "PG" -> { return R.drawable.ic_sail_flag_pg; } // Papua New Guinea
            case "PH" -> { return R.drawable.ic_sail_flag_ph; } // Philippines
            case "PK" -> { return R.drawable.ic_sail_flag_pk; } // Pakistan
            case "PL" -> { return R.drawable.ic_sail_flag_pl; } // Poland
            case "PM" -> { return R.drawable.ic_sail_flag_pm; } // Saint Pierre and Miquelon
            case "PN" -> { return R.drawable.ic_sail_flag_pn; } // Pitcairn
            case "PR" -> { return R.drawable.ic_sail_flag_pr; } // Puerto Rico
            case "PS" -> { return R.drawable.ic_sail_flag_ps; } // Palestine, State of
            case "PT" -> { return R.drawable.ic_sail_flag_pt; } // Portugal
            case "PW" -> { return R.drawable.ic_sail_flag_pw; } // Palau
            case "PY" -> { return R.drawable.ic_sail_flag_py; } // Paraguay
            case "QA" -> { return R.drawable.ic_sail_flag_qa; } // Qatar
            case "RE" -> { return R.drawable.ic_sail_flag_re; } // Réunion
            case "RO" -> { return R.drawable.ic_sail_flag_ro; } // Romania
            case "RS" -> { return R.drawable.ic_sail_flag_rs; } // Serbia
            case "RU" -> { return R.drawable.ic_sail_flag_ru; } // Russian Federation
            case "RW" -> { return R.drawable.ic_sail_flag_rw; } // Rwanda
            case "SA" -> { return R.drawable.ic_sail_flag_sa; } // Saudi Arabia
            case "SB" -> { return R.drawable.ic_sail_flag_sb; } // Solomon Islands
            case "SC" -> { return R.drawable.ic_sail_flag_sc; } // Seychelles
            case "SD" -> { return R.drawable.ic_sail_flag_sd; } // Sudan
            case "SE" -> { return R.drawable.ic_sail_flag_se; } // Sweden
            case "SG" -> { return R.drawable.ic_sail_flag_sg; } // Singapore
            case "SH" -> { return R.drawable.ic_sail_flag_sh; } // Saint Helena, Ascension and Tristan da Cunha
            case "SI" -> { return R.drawable.ic_sail_flag_si; } // Slovenia
            case "SJ" -> { return R.drawable.ic_sail_flag_sj; } // Svalbard and Jan Mayen
            case "SK" -> { return R.drawable.ic_sail_flag_sk; } // Slovakia
            case "SL" -> { return R.drawable.ic_sail_flag_sl; } // Sierra Leone
            case "SM" -> { return R.drawable.ic_sail_flag_sm; } // San Marino
            case "SN" -> { return R.drawable.ic_sail_flag_sn; } // Senegal
            case "SO" -> { return R.drawable.ic_sail_flag_so; } // Somalia
            case "SR" -> { return R.drawable.ic_sail_flag_sr; } // Suriname
            case "SS" -> { return R.drawable.ic_sail_flag_ss; } // South Sudan
            case "ST" -> { return R.drawable.ic_sail_flag_st; } // Sao Tome and Principe
            case "SV" -> { return R.drawable.ic_sail_flag_sv; } // El Salvador
            case "SX" -> { return R.drawable.ic_sail_flag_sx; } // Sint Maarten (Dutch part)
            case "SY" -> { return R.drawable.ic_sail_flag_sy; } // Syrian Arab Republic
            case "SZ" -> { return R.drawable.ic_sail_flag_sz; } // Eswatini
            case "TC" -> { return R.drawable.ic_sail_flag_tc; } // Turks and Caicos Islands
            case "TD" -> { return R.drawable.ic_sail_flag_td; } // Chad
            case "TF" -> { return R.drawable.ic_sail_flag_tf; } // French Southern Territories
            case "TG" -> { return R.drawable.ic_sail_flag_tg; } // Togo
            case "TH" -> { return R.drawable.ic_sail_flag_th; } // Thailand
            case "TJ" -> { return R.drawable.ic_sail_flag_tj; } // Tajikistan
            case "TK" -> { return R.drawable.ic_sail_flag_tk; } // Tokelau
            case "TL" -> { return R.drawable.ic_sail_flag_tl; } // Timor-Leste
            case "TM" -> { return R.drawable.ic_sail_flag_tm; } // Turkmenistan
            case "TN" -> { return R.drawable.ic_sail_flag_tn; } // Tunisia
            case "TO" -> { return R.drawable.ic_sail_flag_to; } // Tonga
            case "TR" -> { return R.drawable.ic_sail_flag_tr; } // Türkiye
            case "TT" -> { return R.drawable.ic_sail_flag_tt; } // Trinidad and Tobago
            case "TV" -> { return R.drawable.ic_sail_flag_tv; } // Tuvalu
            case "TW" -> { return R.drawable.ic_sail_flag_tw; } // Taiwan, Province of China
            case "TZ" -> { return R.drawable.ic_sail_flag_tz; } // Tanzania, United Republic of
            case "UA" -> { return R.drawable.ic_sail_flag_ua; } // Ukraine
            case "UG" -> { return R.drawable.ic_sail_flag_ug; } // Uganda
            case "US" -> { return R.drawable.ic_sail_flag_us; } // United States of America
            case "UY" -> { return R.drawable.ic_sail_flag_uy; } // Uruguay
            case "UZ" -> { return R.drawable.ic_sail_flag_uz; } // Uzbekistan
            case "VA" -> { return R.drawable.ic_sail_flag_va; } // Holy See (Vatican City State)
            case "VC" -> { return R.drawable.ic_sail_flag_vc; } // Saint Vincent and the Grenadines
            case "VE" -> { return R.drawable.ic_sail_flag_ve; } // Venezuela, Bolivarian Republic of
            case "VG" -> { return R.drawable.ic_sail_flag_vg; } // Virgin Islands, British
            case "VI" -> { return R.drawable.ic_sail_flag_vi; } // Virgin Islands, U.S.
            case "VN" -> { return R.drawable.ic_sail_flag_vn; } // Viet Nam
            case "VU" -> { return R.drawable.ic_sail_flag_vu; } // Vanuatu
            case "WF" -> { return R.drawable.ic_sail_flag_wf; } // Wallis and Futuna
            case "WS" -> { return R.drawable.ic_sail_flag_ws; } // Samoa
            // Kosovo uses a user-assigned code rather than an official alpha-2 entry. It is
            // matched like any other code, so input from sources that omit it still ends up at the
            // default.
            case "XK" -> { return R.drawable.ic_sail_flag_xk; } // Kosovo
            case "YE" -> { return R.drawable.ic_sail_flag_ye; } // Yemen
            case "YT" -> { return R.drawable.ic_sail_flag_yt; } // Mayotte
            case "ZA" -> { return R.drawable.ic_sail_flag_za; } // South Africa
            case "ZM" -> { return R.drawable.ic_sail_flag_zm; } // Zambia
            case "ZW" -> { return R.drawable.ic_sail_flag_zw; } // Zimbabwe
            // The codes from here down are not current ISO 3166-1 alpha-2 assignments. These are
            // the EU grouping, the retired YU, and the reserved AC and TA. Position in a switch
            // has no effect on matching, so they could sit anywhere in the list. Grouping them at
            // the end keeps the alphabetical block limited to official codes.
            case "EU" -> { return R.drawable.ic_sail_flag_eu; } // European Union
            case "YU" -> { return R.drawable.ic_sail_flag_yu; } // Yugoslavia (historical)
            case "AC" -> { return R.drawable.ic_sail_flag_ac; } // Ascension Island
            case "TA" -> { return R.drawable.ic_sail_flag_ta; } // Tristan da Cunha
            // Any unmatched input, including whitespace-padded codes like " US" or digits, yields
            // this single fallback. The method therefore never returns 0 or throws for a non-null
            // string. Callers cannot tell an unknown code apart from one whose flag is
            // intentionally the generic image.
            default   -> { return R.drawable.ic_sail_flag_unknown; }
        }
    }

    /**
     * Uses the first two characters of the given value as the country code.
     */
    @Override
    public int resolve(String code) {
        // take returns at most two characters, and the whole string when it is shorter. So
        // "GB-ENG" resolves to the GB flag, "de_DE" to the DE flag, and "x" or "" to the unknown
        // flag. No trimming happens first, so a leading space shifts the window and loses the
        // match. Null is not accepted here, so the same non-null rule as flagFor applies. Case is
        // still handled, because flagFor upper-cases the trimmed prefix.
        return this.flagFor(StringsKt.take(code, 2));
    }
}
