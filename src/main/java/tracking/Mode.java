/*
 * The constants carry no data, and ordinal() follows the declared order.
 */
package tracking;

// The location request mode of LocationTracker.
enum Mode {
    LOW_POWER,
    BALANCED,
    HIGH_ACCURACY,
    SUSPENDED
}
