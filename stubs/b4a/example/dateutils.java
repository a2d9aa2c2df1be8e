// Stand-in for the B4X DateUtils module (no registry serves it): this part of the app only
// declares fields of its type.
package b4a.example;

/**
 * No members, unlike the B4X DateUtils module.
 */
public class dateutils {
}
