package levels;

import app.level.Placement;
import app.shape.ActionShape;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.FilledShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.PlainShape;
import app.shape.QualityShape;
import app.shape.RoundShape;
import app.shape.ScalableShape;
import app.shape.SmallShape;
import app.shape.TallShape;
import app.shape.WideShape;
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
  protected ArrayList<LargeShape> capsules = new ArrayList<LargeShape>();
  /** all baviuxes in the level */
  protected ArrayList<MediumShape> baviuxes = new ArrayList<MediumShape>();
  /** all maviuxes in the level */
  protected ArrayList<DefaultSizeShape> maviuxes = new ArrayList<DefaultSizeShape>();
  /** all rounded maviuxes in the level */
  protected ArrayList<RoundShape> roundedMaviuxes = new ArrayList<RoundShape>();
  /** all waviuxes in the level */
  protected ArrayList<ScalableShape> waviuxes = new ArrayList<ScalableShape>();
  /** all stoluxes in the level */
  protected ArrayList<OutlineShape> stoluxes = new ArrayList<OutlineShape>();
  /** all brokuxes in the level */
  protected ArrayList<SmallShape> brokuxes = new ArrayList<SmallShape>();
  /** all circles in the level */
  protected ArrayList<WideShape> circles = new ArrayList<WideShape>();
  /** all squares in the level */
  protected ArrayList<TallShape> squares = new ArrayList<TallShape>();
  /** all one-way indicators */
  protected ArrayList<ActionShape> oneWays = new ArrayList<ActionShape>();
  /** all triangles in the level */
  protected ArrayList<BehaviorShape> triangles = new ArrayList<BehaviorShape>();
  /** all jellies in the level */
  protected ArrayList<FilledShape> jellies = new ArrayList<FilledShape>();
  /** all breakables in the level */
  protected ArrayList<PlainShape> breakables = new ArrayList<PlainShape>();
  /** the behavior shape (zero or one) */
  protected ScalableShape behavior = null;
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
    if (obs instanceof LargeShape) {
      this.capsules.add((LargeShape) obs);
    } else if (obs instanceof MediumShape) {
      this.baviuxes.add((MediumShape) obs);
    } else if (obs instanceof DefaultSizeShape) {
      this.maviuxes.add((DefaultSizeShape) obs);
    } else if (obs instanceof RoundShape) {
      this.roundedMaviuxes.add((RoundShape) obs);
    } else if (obs instanceof ScalableShape) {
      this.waviuxes.add((ScalableShape) obs);
    } else if (obs instanceof OutlineShape) {
      this.stoluxes.add((OutlineShape) obs);
    } else if (obs instanceof SmallShape) {
      this.brokuxes.add((SmallShape) obs);
    } else if (obs instanceof WideShape) {
      this.circles.add((WideShape) obs);
    } else if (obs instanceof TallShape) {
      this.squares.add((TallShape) obs);
    } else if (obs instanceof ActionShape) {
      this.oneWays.add((ActionShape) obs);
    } else if (obs instanceof BehaviorShape) {
      this.triangles.add((BehaviorShape) obs);
    } else if (obs instanceof FilledShape) {
      this.jellies.add((FilledShape) obs);
    } else if (obs instanceof PlainShape) {
      this.breakables.add((PlainShape) obs);
    }
  }

  /**
   * Adds a triangular grid of squares starting at the given position, with triangles along its diagonal.
   * The outer index moves along x, the inner index along y.
   */
  public void addTriangleGrid(final float startX, final float startY, final Anchor orientation, final int dimension, final int height, final PhysicsObject.Level quality) {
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
          this.add(new TallShape(startX + (col * r * QualityShape.defaultWidth), startY + (row * c * QualityShape.defaultHeight), Placement.Alignment.valueOf(orientation.name())).setQuality(quality));
        } else if ((r + c) == (height - 1)) {
          // The triangle's corner takes the anchor's name.
          this.add(new BehaviorShape(startX + (col * r * QualityShape.defaultWidth), startY + (row * c * QualityShape.defaultHeight), Placement.Alignment.valueOf(orientation.name()), Corner.valueOf(orientation.name()))
                  .setQuality(quality));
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
        this.add(new FilledShape((col * r * QualityShape.defaultWidth) + startX, (row * c * QualityShape.defaultHeight) + startY, Placement.Alignment.valueOf(orientation.name())));
      }// Columns
    }// Rows
  }

  /**
   * Adds a grid of squares of the given quality starting at the given position.
   * The outer index moves along x, the inner index along y.
   */
  public void addSquareGrid(final float startX, final float startY, final Anchor orientation, final int dimension, final int height, final PhysicsObject.Level quality) {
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
        this.add(new TallShape(startX + (col * r * QualityShape.defaultWidth), startY + (row * c * QualityShape.defaultHeight), Placement.Alignment.valueOf(orientation.name())).setQuality(quality));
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
  public ScalableShape getDummySpawn() {
    // With no behavior set, a new ScalableShape is built on every call and not stored; with no
    // baviuxes, get(0) throws IndexOutOfBoundsException.
    return (this.behavior != null) ? this.behavior : new ScalableShape(this.baviuxes.get(0).getX(), this.baviuxes.get(0).getY());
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
  public void setBehavior(final ScalableShape behavior) {
    this.behavior = behavior;
  }

  /**
   * @param levelNumber - this level's number
   */
  public void setLevelNumber(final int levelNumber) {
    this.levelNumber = levelNumber;
  }

}
