/*
 * Empty serializable bean with no fields, usable as a payload type.
 */
package com.github.dranorix.repository.beans;

import java.io.Serializable;

public class BodyEmpty implements Serializable {

}
