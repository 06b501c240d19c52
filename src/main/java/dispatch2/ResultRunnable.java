/*
 * Runnable that passes its stored argument to owner when run, choosing the method by kind: 0 calls
 * owner.d, and every other value calls owner.c.
 */
package dispatch2;

public final class ResultRunnable implements Runnable {
  public final int kind;
  public final com.adsurge.adn.k.e argument;
  public final com.adsurge.adn.m.e.a_2 owner;

  public ResultRunnable(com.adsurge.adn.m.e.a_2 owner, com.adsurge.adn.k.e argument, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        owner.d(argument);
        return;
      }

      default: {
        owner.c(argument);
        return;
      }
    }
  }
}
