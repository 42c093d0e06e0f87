package levels;

import app.level.Placement;
import app.shape.OneWayPlacement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.JellyPlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.BreakablePlacement;
import app.shape.ColoredPlacement;
import app.shape.MaviuxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BrokuxFacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import java.util.ArrayList;

/**
 * Each level is responsible for itself and awareness of its shapes
 */
public abstract class Level {

  /** enumerates the corners a grid can start from */
  public enum Anchor {
    /**
     * Names must match Placement.Alignment and BodyFactory.Corner constants; the grid methods convert
     * with valueOf(name()), which throws IllegalArgumentException on a mismatch.
     */
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
  };

  /** all capsules in the level */
  protected ArrayList<RocketPlacement> capsules = new ArrayList<RocketPlacement>();
  /** all baviuxes in the level */
  protected ArrayList<CircleFacePlacement> baviuxes = new ArrayList<CircleFacePlacement>();
  /** all maviuxes in the level */
  protected ArrayList<BoxFacePlacement> maviuxes = new ArrayList<BoxFacePlacement>();
  /** all rounded maviuxes in the level */
  protected ArrayList<MaviuxFacePlacement> roundedMaviuxes = new ArrayList<MaviuxFacePlacement>();
  /** all waviuxes in the level */
  protected ArrayList<DummyFacePlacement> waviuxes = new ArrayList<DummyFacePlacement>();
  /** all stoluxes in the level */
  protected ArrayList<StoluxFacePlacement> stoluxes = new ArrayList<StoluxFacePlacement>();
  /** all brokuxes in the level */
  protected ArrayList<BrokuxFacePlacement> brokuxes = new ArrayList<BrokuxFacePlacement>();
  /** all circles in the level */
  protected ArrayList<BallPlacement> circles = new ArrayList<BallPlacement>();
  /** all squares in the level */
  protected ArrayList<BoxPlacement> squares = new ArrayList<BoxPlacement>();
  /** all one-way indicators */
  protected ArrayList<OneWayPlacement> oneWays = new ArrayList<OneWayPlacement>();
  /** all triangles in the level */
  protected ArrayList<TrianglePlacement> triangles = new ArrayList<TrianglePlacement>();
  /** all jellies in the level */
  protected ArrayList<JellyPlacement> jellies = new ArrayList<JellyPlacement>();
  /** all breakables in the level */
  protected ArrayList<BreakablePlacement> breakables = new ArrayList<BreakablePlacement>();
  /** the dummy faces' spawn point (zero or one) */
  protected DummyFacePlacement behavior = null;
  /** the level's number in the series */
  protected int levelNumber = 0;

  /**
   * Level parameters
   * @param buildAtConstructionTime whether level object should build its sub-objects immediately
   */
  public Level(final boolean buildAtConstructionTime) {
    super();
    if (buildAtConstructionTime) {
      // Runs before subclass constructors set their fields; subclasses whose build needs those
      // fields pass false and call buildLevel themselves.
      this.buildLevel();
    }
  }

  /**
   * Level parameters - construct level obj and put together its sub-objects
   */
  public Level() {
    this(true);
  }

  /**
   * Puts together the level's sub-objects with add and the grid methods
   */
  protected abstract void buildLevel();

  /**
   * Takes a placement of whatever shape and adds it to 1 of 13 array lists by kind
   */
  public void add(final Placement obs) {
    // The first matching type wins, so a class extending an earlier one lands in the earlier list.
    // Null or unmatched placements are dropped silently.
    if (obs instanceof RocketPlacement) {
      this.capsules.add((RocketPlacement) obs);
    } else if (obs instanceof CircleFacePlacement) {
      this.baviuxes.add((CircleFacePlacement) obs);
    } else if (obs instanceof BoxFacePlacement) {
      this.maviuxes.add((BoxFacePlacement) obs);
    } else if (obs instanceof MaviuxFacePlacement) {
      this.roundedMaviuxes.add((MaviuxFacePlacement) obs);
    } else if (obs instanceof DummyFacePlacement) {
      this.waviuxes.add((DummyFacePlacement) obs);
    } else if (obs instanceof StoluxFacePlacement) {
      this.stoluxes.add((StoluxFacePlacement) obs);
    } else if (obs instanceof BrokuxFacePlacement) {
      this.brokuxes.add((BrokuxFacePlacement) obs);
    } else if (obs instanceof BallPlacement) {
      this.circles.add((BallPlacement) obs);
    } else if (obs instanceof BoxPlacement) {
      this.squares.add((BoxPlacement) obs);
    } else if (obs instanceof OneWayPlacement) {
      this.oneWays.add((OneWayPlacement) obs);
    } else if (obs instanceof TrianglePlacement) {
      this.triangles.add((TrianglePlacement) obs);
    } else if (obs instanceof JellyPlacement) {
      this.jellies.add((JellyPlacement) obs);
    } else if (obs instanceof BreakablePlacement) {
      this.breakables.add((BreakablePlacement) obs);
    }
  }

  /**
   * Adds a triangular grid of squares starting at the given position, with triangles along its diagonal.
   * The outer index moves along x, the inner index along y.
   */
  public void addTriangleGrid(final float startX, final float startY, final Anchor orientation, final int dimension, final int height, final PhysicsObject.Elasticity elasticity) {
    int row, col;
    row = col = -1;
    // Column step is -1 for right anchors and +1 otherwise; row step is -1 for bottom anchors, so
    // the grid grows away from the anchored corner. r moves along x, c along y.
    if ((orientation != Anchor.TOP_RIGHT) && (orientation != Anchor.BOTTOM_RIGHT)) {
      col = +1;
    }
    if ((orientation != Anchor.BOTTOM_RIGHT) && (orientation != Anchor.BOTTOM_LEFT)) {
      row = +1;
    }
    for (int r = 0; r < height; r++) {
      for (int c = 0; c < dimension; c++) {
        // Cells above the anti-diagonal become squares, cells on it triangles, and the rest stay
        // empty. With height 3 and dimension 3, r=0 gives two squares and a triangle, r=1 a square
        // and a triangle, r=2 one triangle. The cut uses height, not dimension.
        if ((r + c) < (height - 1)) {
          this.add(new BoxPlacement(startX + (col * r * ColoredPlacement.defaultWidth), startY + (row * c * ColoredPlacement.defaultHeight), Placement.Alignment.valueOf(orientation.name())).setElasticity(elasticity));
        } else if ((r + c) == (height - 1)) {
          // The triangle's corner takes the anchor's name.
          this.add(new TrianglePlacement(startX + (col * r * ColoredPlacement.defaultWidth), startY + (row * c * ColoredPlacement.defaultHeight), Placement.Alignment.valueOf(orientation.name()), Corner.valueOf(orientation.name()))
                  .setElasticity(elasticity));
        }
        // else, don't use this slot
      }
    }
  }

  /**
   * Adds a grid of jellies starting at the given position.
   * The outer index moves along x, the inner index along y.
   */
  public void addJellyGrid(final float startX, final float startY, final Anchor orientation, final int dimension, final int height) {
    int row, col;
    row = col = -1;
    // Same steps as the triangle grid, written as positive checks.
    if ((orientation == Anchor.TOP_LEFT) || (orientation == Anchor.BOTTOM_LEFT)) {
      col = +1;
    }
    if ((orientation == Anchor.TOP_LEFT) || (orientation == Anchor.TOP_RIGHT)) {
      row = +1;
    }
    Rows: for (int r = 0; r < height; r++) {
      Columns: for (int c = 0; c < dimension; c++) {
        // Fills all dimension × height cells. E.g. BOTTOM_RIGHT gives x = startX - r·defaultWidth,
        // y = startY - c·defaultHeight.
        this.add(new JellyPlacement((col * r * ColoredPlacement.defaultWidth) + startX, (row * c * ColoredPlacement.defaultHeight) + startY, Placement.Alignment.valueOf(orientation.name())));
      }// Columns
    }// Rows
  }

  /**
   * Adds a grid of squares of the given elasticity starting at the given position.
   * The outer index moves along x, the inner index along y.
   */
  public void addSquareGrid(final float startX, final float startY, final Anchor orientation, final int dimension, final int height, final PhysicsObject.Elasticity elasticity) {
    int row, col;
    row = col = -1;
    if ((orientation == Anchor.TOP_LEFT) || (orientation == Anchor.BOTTOM_LEFT)) {
      col = +1;
    }
    if ((orientation == Anchor.TOP_LEFT) || (orientation == Anchor.TOP_RIGHT)) {
      row = +1;
    }
    Rows: for (int r = 0; r < height; r++) {
      Columns: for (int c = 0; c < dimension; c++) {
        // A full rectangle of squares, with no diagonal cut as in addTriangleGrid.
        this.add(new BoxPlacement(startX + (col * r * ColoredPlacement.defaultWidth), startY + (row * c * ColoredPlacement.defaultHeight), Placement.Alignment.valueOf(orientation.name())).setElasticity(elasticity));
      }// Columns
    }// Rows
  }

  /**
   * @return maviuxes
   */
  public ArrayList getBoxFaces() {
    // Getters return the live lists, so changes by callers alter the level.
    return this.maviuxes;
  }

  /**
   * @return brokuxes
   */
  public ArrayList getBrokuxFaces() {
    return this.brokuxes;
  }

  /**
   * @return the label in the form "world - level within world"
   */
  public String getLabel() {
    // World is (levelNumber - 1) / 10 + 1 with integer division. E.g. 23 gives "3 - 3", 20 gives
    // "2 - 10", and 0 gives "1 - 10".
    final String rworld = String.valueOf((this.levelNumber - 1) / 10 + 1);
    String s = String.valueOf(this.levelNumber);
    s = s.substring(s.length() - 1);// just last digit
    // A last digit of 0 means the tenth level of the world.
    if (s.endsWith("0")) {
      s = "10";
    }
    return rworld + " - " + s;
  }

  /**
   * @return waviuxes
   */
  public ArrayList getDummyFaces() {
    return this.waviuxes;
  }

  /**
   * @return behavior, or a new one at the first baviux's position if none was set
   */
  public DummyFacePlacement getDummySpawn() {
    // With no behavior set, a new DummyFacePlacement is built on every call and not stored; with no
    // baviuxes, get(0) throws IndexOutOfBoundsException.
    return (this.behavior != null) ? this.behavior : new DummyFacePlacement(this.baviuxes.get(0).getX(), this.baviuxes.get(0).getY());
  }

  /**
   * @return baviuxes
   */
  public ArrayList getCircleFaces() {
    return this.baviuxes;
  }

  /**
   * @return levelNumber
   */
  public int getNumber() {
    return this.levelNumber;
  }

  /**
   * @return circles
   */
  public ArrayList getBalls() {
    return this.circles;
  }

  /**
   * @return squares
   */
  public ArrayList getBoxes() {
    return this.squares;
  }

  /**
   * @return breakables
   */
  public ArrayList getBreakables() {
    return this.breakables;
  }

  /**
   * @return jellies
   */
  public ArrayList getJellies() {
    return this.jellies;
  }

  /**
   * @return triangles
   */
  public ArrayList getTriangles() {
    return this.triangles;
  }

  /**
   * @return oneWays
   */
  public ArrayList getOneWays() {
    return this.oneWays;
  }

  /**
   * @return capsules
   */
  public ArrayList getRockets() {
    return this.capsules;
  }

  /**
   * @return roundedMaviuxes
   */
  public ArrayList getMaviuxFaces() {
    return this.roundedMaviuxes;
  }

  /**
   * @return stoluxes
   */
  public ArrayList getStoluxFaces() {
    return this.stoluxes;
  }

  /**
   * @param behavior - the new behavior
   */
  public void setBehavior(final DummyFacePlacement behavior) {
    this.behavior = behavior;
  }

  /**
   * @param levelNumber - this level's number
   */
  public void setLevelNumber(final int levelNumber) {
    this.levelNumber = levelNumber;
  }

}
