/*
 * Single-method callback contract that receives an ActionEvent.
 */
package unnamed;

public interface ActionListener2 {

    void onAction(ActionEvent actionEvent);
}
