// Stands in for the download manager's request priority (not served).
package f.d.a;

public enum u {
    LOW, NORMAL, HIGH
}
