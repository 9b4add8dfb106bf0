/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package sohu.focus.home.model;

public class TestModel {
}
