package ixlevik.web.agenda_2020_free;

/** A module of the app whose code is not in these sources; the classes here only declare a field of its type. */
public class wid_age_var {
}
