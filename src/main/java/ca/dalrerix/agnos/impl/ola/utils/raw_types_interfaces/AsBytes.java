/*
 * Contract for any type that can present its content as a byte array.
 */
package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces;

public interface AsBytes {
    public byte[] asBytes();
}
