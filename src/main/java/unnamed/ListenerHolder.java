/*
 * A Component that accepts a ComponentListener through setListener.
 */
package unnamed;

public interface ListenerHolder extends Component {
  void setListener(ComponentListener listener);
}
